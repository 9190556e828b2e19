/*
 * Binds ConfirmOrderActivity's view fields to views found by resource id through a ButterKnife
 * Finder, and clears them again on unbind. The constructor looks up every field at once, so each
 * id must exist in the layout with the given widget type. Unbind sets the same fields to null and
 * then drops the target, so a second unbind throws.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

/**
 * 方法说明：确认订单界面的注解控件
 **/
public class ConfirmOrderActivityUnbinder<T extends ConfirmOrderActivity> implements Unbinder {
  /**
   * The activity whose fields are set. It stays non-null from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * source is the object the Finder searches for each id. findRequiredViewAsType uses the quoted
   * field description in its error when an id is missing or the view has another type.
   */
  public ConfirmOrderActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // Scroll container and confirm button come first, then the two price texts at the top of the
    // order.
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mConfirmBtn = finder.findRequiredViewAsType(source, R.id.at_confirm_confirm_order_button, "field 'mConfirmBtn'", Button.class);
    target.mSubtractPrice = finder.findRequiredViewAsType(source, R.id.at_confirm_confirm_order_subtrace_price_text_view, "field 'mSubtractPrice'", TextView.class);
    target.mNeedPrice = finder.findRequiredViewAsType(source, R.id.at_confirm_confirm_order_need_pay_text_view, "field 'mNeedPrice'", TextView.class);
    // Remark entry and the relative layout that holds it.
    target.mEtRemark = finder.findRequiredViewAsType(source, R.id.at_confirm_order_remark_edittext, "field 'mEtRemark'", EditText.class);
    target.mRlRemarkContent = finder.findRequiredViewAsType(source, R.id.layout_light_gray_remark_all_layout, "field 'mRlRemarkContent'", RelativeLayout.class);
    // Receiver name, phone and address, plus the no-receiver text view.
    target.mName = finder.findRequiredViewAsType(source, R.id.layout_light_gray_order_name_text_view, "field 'mName'", TextView.class);
    target.mPhoneNum = finder.findRequiredViewAsType(source, R.id.layout_light_gray_order_phone_text_view, "field 'mPhoneNum'", TextView.class);
    target.mAddress = finder.findRequiredViewAsType(source, R.id.layout_light_grey_ad_dress_text_view, "field 'mAddress'", TextView.class);
    target.mNoReceiver = finder.findRequiredViewAsType(source, R.id.layout_light_gray_no_receiver_layout, "field 'mNoReceiver'", TextView.class);
    // Four goods thumbnail image views and the total item count text.
    target.mImage1 = finder.findRequiredViewAsType(source, R.id.layout_light_gray_image1_image_view, "field 'mImage1'", ImageView.class);
    target.mImage2 = finder.findRequiredViewAsType(source, R.id.layout_light_gray_image2_image_view, "field 'mImage2'", ImageView.class);
    target.mImage3 = finder.findRequiredViewAsType(source, R.id.layout_light_gray_image3_image_view, "field 'mImage3'", ImageView.class);
    target.mImage4 = finder.findRequiredViewAsType(source, R.id.layout_light_gray_image4_image_view, "field 'mImage4'", ImageView.class);
    target.mTotalNum = finder.findRequiredViewAsType(source, R.id.layout_light_gray_total_number_text_view, "field 'mTotalNum'", TextView.class);
    // Invoice text, then the order statistics: goods amount, YouHui amount, express price and
    // order total.
    target.mBillInfo = finder.findRequiredViewAsType(source, R.id.at_confirm_order_bill_info_text_view, "field 'mBillInfo'", TextView.class);
    target.mOrderPrice = finder.findRequiredViewAsType(source, R.id.layout_order_statictis_goods_amount, "field 'mOrderPrice'", TextView.class);
    target.mYouHuiPrice = finder.findRequiredViewAsType(source, R.id.layout_order_statictis_youhui_amount, "field 'mYouHuiPrice'", TextView.class);
    target.mExpressPrice = finder.findRequiredViewAsType(source, R.id.layout_order_statictis_express_price, "field 'mExpressPrice'", TextView.class);
    target.mOrderTotalPrice = finder.findRequiredViewAsType(source, R.id.layout_order_statictis_order_total_price, "field 'mOrderTotalPrice'", TextView.class);
    // Container layouts for the address block, the images, the YouHui section and the invoice
    // section, and the empty-address layout.
    target.mOrderAddressLayout = finder.findRequiredViewAsType(source, R.id.activity_confirm_order_all_layout, "field 'mOrderAddressLayout'", RelativeLayout.class);
    target.mImagesAllLayout = finder.findRequiredViewAsType(source, R.id.layout_light_gray_all_layout, "field 'mImagesAllLayout'", LinearLayout.class);
    target.mYouHuiAllLayout = finder.findRequiredViewAsType(source, R.id.at_confirm_order_youhui_quan_all_layout, "field 'mYouHuiAllLayout'", RelativeLayout.class);
    target.mOrderBillAllLayout = finder.findRequiredViewAsType(source, R.id.at_confirm_order_fapiao_all_layout, "field 'mOrderBillAllLayout'", LinearLayout.class);
    target.mLlAddressEmpty = finder.findRequiredViewAsType(source, R.id.ll_light_grey_empty_address_layout, "field 'mLlAddressEmpty'", LinearLayout.class);
    // YouHui quan count layout and text, and the include_order_no_youhui layout, which is bound as
    // a LinearLayout.
    target.mLayoutYouHuiQuanNum = finder.findRequiredViewAsType(source, R.id.ll_youhui_quan_number_all_layout, "field 'mLayoutYouHuiQuanNum'", LinearLayout.class);
    target.mYouHuiQuanToTalNum = finder.findRequiredViewAsType(source, R.id.at_confirm_order_youhui_quan_count_text_view, "field 'mYouHuiQuanToTalNum'", TextView.class);
    target.mLayoutYou = finder.findRequiredViewAsType(source, R.id.include_order_no_youhui, "field 'mLayoutYou'", LinearLayout.class);
    // Counter text for the remark input.
    target.mInputTextNum = finder.findRequiredViewAsType(source, R.id.at_confirm_order_input_text_num, "field 'mInputTextNum'", TextView.class);
    // Balance block: its layout, its text, the check box and the used-balance text.
    target.mLiBalance = finder.findRequiredViewAsType(source, R.id.layout_order_statictis_balance_layout, "field 'mLiBalance'", LinearLayout.class);
    target.mTvBalance = finder.findRequiredViewAsType(source, R.id.layout_order_statictis_balance, "field 'mTvBalance'", TextView.class);
    target.mCheckBoxBalance = finder.findRequiredViewAsType(source, R.id.layout_order_statictis_balance_checkbox, "field 'mCheckBoxBalance'", CheckBox.class);
    target.mUsedBalance = finder.findRequiredViewAsType(source, R.id.layout_order_statictis_used_balance, "field 'mUsedBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied into a local so that the null check and the clearing below work on one
    // reference.
    T target = this.target;
    // Calling unbind twice, or after the target was cleared, is treated as an error rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field bound in the constructor is nulled so the activity no longer holds the views; a
    // field added to the constructor must be cleared here too.
    target.mScrollView = null;
    target.mConfirmBtn = null;
    target.mSubtractPrice = null;
    target.mNeedPrice = null;
    target.mEtRemark = null;
    target.mRlRemarkContent = null;
    target.mName = null;
    target.mPhoneNum = null;
    target.mAddress = null;
    target.mNoReceiver = null;
    target.mImage1 = null;
    target.mImage2 = null;
    target.mImage3 = null;
    target.mImage4 = null;
    target.mTotalNum = null;
    target.mBillInfo = null;
    target.mOrderPrice = null;
    target.mYouHuiPrice = null;
    target.mExpressPrice = null;
    target.mOrderTotalPrice = null;
    target.mOrderAddressLayout = null;
    target.mImagesAllLayout = null;
    target.mYouHuiAllLayout = null;
    target.mOrderBillAllLayout = null;
    target.mLlAddressEmpty = null;
    target.mLayoutYouHuiQuanNum = null;
    target.mYouHuiQuanToTalNum = null;
    target.mLayoutYou = null;
    target.mInputTextNum = null;
    target.mLiBalance = null;
    target.mTvBalance = null;
    target.mCheckBoxBalance = null;
    target.mUsedBalance = null;

    // Releases the activity itself, which also arms the check above for any later call.
    this.target = null;
  }
}
