/*
 * Binds RefundDetailsActivity's views by resource id, attaches click handlers to three of them,
 * and undoes both steps in unbind. For the scan image and the two submit buttons, the view is
 * first found as a plain View, then cast to its field type, kept in a private field and given a
 * debouncing listener. That listener calls scanCode, submitShipNum or repeatSubmit on the
 * activity. unbind nulls every bound field, detaches the three listeners through the kept views
 * and clears target last, so it may run only once.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.ErYLoadingPage;

public class RefundDetailsActivityUnbinder<T extends RefundDetailsActivity> implements Unbinder {
  /**
   * The bound activity; it is null only after unbind, which is what the guard in unbind tests.
   */
  protected T target;

  /**
   * These views are kept so unbind can detach their click listeners, since the activity's own
   * fields are nulled first.
   */
  private View scanOrderNumView;
  private View submitShipNumView;
  private View repeatSubmitView;

  public RefundDetailsActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mRight'", TextView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTitle'", TextView.class);
    target.mLlLoadingPage = finder.findRequiredViewAsType(source, R.id.ll_loading_page, "field 'mLlLoadingPage'", ErYLoadingPage.class);
    target.mTvRefundReason = finder.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'mTvRefundReason'", TextView.class);
    target.mTvRefundNum = finder.findRequiredViewAsType(source, R.id.tv_refund_num, "field 'mTvRefundNum'", TextView.class);
    target.mTvRefundPrice = finder.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'mTvRefundPrice'", TextView.class);
    target.mTvRefundDes = finder.findRequiredViewAsType(source, R.id.tv_refund_des, "field 'mTvRefundDes'", TextView.class);
    target.mTvApplyTime = finder.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
    target.mLlAggrendRefund = finder.findRequiredViewAsType(source, R.id.ll_aggree_refund, "field 'mLlAggrendRefund'", LinearLayout.class);
    target.mTvAggreTime = finder.findRequiredViewAsType(source, R.id.tv_aggree_refund_time, "field 'mTvAggreTime'", TextView.class);
    target.mLlShipAll = finder.findRequiredViewAsType(source, R.id.ll_ship_all, "field 'mLlShipAll'", LinearLayout.class);
    target.mLlInputAll = finder.findRequiredViewAsType(source, R.id.ll_input_all, "field 'mLlInputAll'", LinearLayout.class);
    // Lookup and cast are split here because the same view is also needed as a plain View for the
    // listener. The description names both field and method, so a failed lookup reports both.
    View view = finder.findRequiredView(source, R.id.iv_scan_order_num, "field 'mIvScanOrderNum' and method 'scanCode'");
    target.mIvScanOrderNum = finder.castView(view, R.id.iv_scan_order_num, "field 'mIvScanOrderNum'", ImageView.class);
    scanOrderNumView = view;
    // The listener holds this binder and the activity and calls the activity directly.
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread.
    view.setOnClickListener(new ScanCodeClickListener(this, target));
    target.mTvOrderNum = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mEtInputShipNum = finder.findRequiredViewAsType(source, R.id.et_input_ship_num, "field 'mEtInputShipNum'", EditText.class);
    view = finder.findRequiredView(source, R.id.bt_submit_ship_num, "field 'mBtSubmitShipNum' and method 'submitShipNum'");
    target.mBtSubmitShipNum = finder.castView(view, R.id.bt_submit_ship_num, "field 'mBtSubmitShipNum'", Button.class);
    submitShipNumView = view;
    view.setOnClickListener(new SubmitShipNumClickListener(this, target));
    target.mTvShipTime = finder.findRequiredViewAsType(source, R.id.tv_submit_ship_time, "field 'mTvShipTime'", TextView.class);
    // The tv_refunding id is bound as an ImageView, so the view under that id in the layout must
    // be an ImageView or a subclass.
    target.mRefund = finder.findRequiredViewAsType(source, R.id.tv_refunding, "field 'mRefund'", ImageView.class);
    target.mLlDisAggress = finder.findRequiredViewAsType(source, R.id.ll_disaggress, "field 'mLlDisAggress'", LinearLayout.class);
    target.mTvDisaggressTime = finder.findRequiredViewAsType(source, R.id.tv_disaggress_time, "field 'mTvDisaggressTime'", TextView.class);
    // The bt_submit_ship_num2 button fills mBtRepeatSubmit and triggers repeatSubmit, separately
    // from the bt_submit_ship_num button above.
    view = finder.findRequiredView(source, R.id.bt_submit_ship_num2, "field 'mBtRepeatSubmit' and method 'repeatSubmit'");
    target.mBtRepeatSubmit = finder.castView(view, R.id.bt_submit_ship_num2, "field 'mBtRepeatSubmit'", Button.class);
    repeatSubmitView = view;
    view.setOnClickListener(new RepeatSubmitClickListener(this, target));
    target.mLlCommplete_refund = finder.findRequiredViewAsType(source, R.id.ll_commplete_refund, "field 'mLlCommplete_refund'", LinearLayout.class);
    target.mTvCompletePrice = finder.findRequiredViewAsType(source, R.id.tv_complete_back_price, "field 'mTvCompletePrice'", TextView.class);
    target.mTvCompleteTime = finder.findRequiredViewAsType(source, R.id.tv_commplete_time, "field 'mTvCompleteTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields does not affect the three kept views below, which still point
    // at the same objects.
    target.mRight = null;
    target.mTitle = null;
    target.mLlLoadingPage = null;
    target.mTvRefundReason = null;
    target.mTvRefundNum = null;
    target.mTvRefundPrice = null;
    target.mTvRefundDes = null;
    target.mTvApplyTime = null;
    target.mLlAggrendRefund = null;
    target.mTvAggreTime = null;
    target.mLlShipAll = null;
    target.mLlInputAll = null;
    target.mIvScanOrderNum = null;
    target.mTvOrderNum = null;
    target.mEtInputShipNum = null;
    target.mBtSubmitShipNum = null;
    target.mTvShipTime = null;
    target.mRefund = null;
    target.mLlDisAggress = null;
    target.mTvDisaggressTime = null;
    target.mBtRepeatSubmit = null;
    target.mLlCommplete_refund = null;
    target.mTvCompletePrice = null;
    target.mTvCompleteTime = null;

    // Removing each listener cuts the view's link to the listener, which holds both this binder
    // and the activity.
    scanOrderNumView.setOnClickListener(null);
    scanOrderNumView = null;
    submitShipNumView.setOnClickListener(null);
    submitShipNumView = null;
    repeatSubmitView.setOnClickListener(null);
    repeatSubmitView = null;

    this.target = null;
  }
}
