/*
 * Binds the order-detail screen's 22 views into OrderDetailActivity's fields and releases them in
 * unbind. Most are TextViews; the others are an ImageButton, the custom LargeListView for the
 * product rows, a RelativeLayout, a ScrollView, a Button and a LinearLayout. The activity may use
 * these fields only between construction and unbind. The constructor must run after the activity's
 * layout exists, because every lookup is required.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.LargeListView;

public class OrderDetailActivityUnbinder<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Runs the lookups in order; the first missing id or wrong type stops construction with an
   * exception that names the field, and the fields assigned before that point stay set on target.
   */
  public OrderDetailActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvOrderState = finder.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mName = finder.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mPhone = finder.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
    target.mAddress = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mOrderNumber = finder.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    target.mOrderTime = finder.findRequiredViewAsType(source, R.id.order_time, "field 'mOrderTime'", TextView.class);
    target.mOrderCheck = finder.findRequiredViewAsType(source, R.id.order_check, "field 'mOrderCheck'", TextView.class);
    target.mOrderDetailsState = finder.findRequiredViewAsType(source, R.id.order_details_state, "field 'mOrderDetailsState'", TextView.class);
    target.mLookOrderState = finder.findRequiredViewAsType(source, R.id.look_order_state, "field 'mLookOrderState'", ImageButton.class);
    // Looked up as LargeListView, so the layout must hold that custom class at this id; a plain
    // ListView here would fail the type check.
    target.mLv = finder.findRequiredViewAsType(source, R.id.lv, "field 'mLv'", LargeListView.class);
    target.mOrderPrice = finder.findRequiredViewAsType(source, R.id.order_price, "field 'mOrderPrice'", TextView.class);
    target.mYouHuiPrice = finder.findRequiredViewAsType(source, R.id.youhui_price, "field 'mYouHuiPrice'", TextView.class);
    target.mOrderExpress = finder.findRequiredViewAsType(source, R.id.order_express, "field 'mOrderExpress'", TextView.class);
    target.mTotalPrice = finder.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
    target.mBillCompanyName = finder.findRequiredViewAsType(source, R.id.bill_company_name, "field 'mBillCompanyName'", TextView.class);
    target.mBillType = finder.findRequiredViewAsType(source, R.id.bill_type, "field 'mBillType'", TextView.class);
    target.mTvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
    target.mRlBottomPayMenu = finder.findRequiredViewAsType(source, R.id.rl_bottom_pay_menu, "field 'mRlBottomPayMenu'", RelativeLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mBtPay = finder.findRequiredViewAsType(source, R.id.btn_to_pay, "field 'mBtPay'", Button.class);
    target.mLlNoReceipt = finder.findRequiredViewAsType(source, R.id.ll_no_receipt, "field 'mLlNoReceipt'", LinearLayout.class);
    target.mBalance = finder.findRequiredViewAsType(source, R.id.balance, "field 'mBalance'", TextView.class);
  }

  /**
   * Clears every field the constructor set, in the same order, and then drops target; when a view
   * is added, update both lists together, or a reference to that view survives unbind.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvOrderState = null;
    target.mName = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mOrderNumber = null;
    target.mOrderTime = null;
    target.mOrderCheck = null;
    target.mOrderDetailsState = null;
    target.mLookOrderState = null;
    target.mLv = null;
    target.mOrderPrice = null;
    target.mYouHuiPrice = null;
    target.mOrderExpress = null;
    target.mTotalPrice = null;
    target.mBillCompanyName = null;
    target.mBillType = null;
    target.mTvRemark = null;
    target.mRlBottomPayMenu = null;
    target.mScrollView = null;
    target.mBtPay = null;
    target.mLlNoReceipt = null;
    target.mBalance = null;

    // Cleared last, so a repeated call hits the null check above instead of nulling fields again.
    this.target = null;
  }
}
