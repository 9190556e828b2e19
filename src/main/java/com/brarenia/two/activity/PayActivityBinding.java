/*
 * Binds PayActivity's payment screen. Nine views go straight into the activity's fields, and five
 * clickable views get listeners: the confirm button and one per payment option, each forwarding to
 * an activity method. The clickable views are also kept privately so that unbind can detach their
 * listeners, since four of them have no activity field. Construction must follow layout inflation,
 * and unbind may run only once.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class PayActivityBinding<T extends PayActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove this view's listener; the activity's mBtPay refers to the
   * same view but is nulled separately.
   */
  private View btPayView;

  private View zfbPayView;

  private View wxPayView;

  private View ylPayView;

  private View cmdPayView;


   public PayActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCbZfb = finder.findRequiredViewAsType(source, R.id.cb_zfb, "field 'mCbZfb'", CheckBox.class);
    target.mCbYl = finder.findRequiredViewAsType(source, R.id.cb_yl, "field 'mCbYl'", CheckBox.class);
    target.mCbWx = finder.findRequiredViewAsType(source, R.id.cb_wx, "field 'mCbWx'", CheckBox.class);
    target.mCbCmdWallet = finder.findRequiredViewAsType(source, R.id.cb_cmd_wallet, "field 'mCbCmdWallet'", CheckBox.class);
    target.mTvONum = finder.findRequiredViewAsType(source, R.id.tv_o_num, "field 'mTvONum'", TextView.class);
    target.mTvOPrice = finder.findRequiredViewAsType(source, R.id.tv_o_price, "field 'mTvOPrice'", TextView.class);
    target.mTvNeedToPay = finder.findRequiredViewAsType(source, R.id.tv_need_to_pay, "field 'mTvNeedToPay'", TextView.class);
    target.mLlPay = finder.findRequiredViewAsType(source, R.id.ll_pay, "field 'mLlPay'", LinearLayout.class);
    // The confirm button is looked up once and serves both as mBtPay and as the click target, so
    // the field and the listener share one view.
    View view = finder.findRequiredView(source, R.id.btn_confirm_pay, "field 'mBtPay' and method 'confirmPay'");
    target.mBtPay = finder.castView(view, R.id.btn_confirm_pay, "field 'mBtPay'", Button.class);
    btPayView = view;
    view.setOnClickListener(new ConfirmPayClickListener(this,target));
    view = finder.findRequiredView(source, R.id.payment_zfb, "method 'zfbPay'");
    zfbPayView = view;
    view.setOnClickListener(new ZfbPayClickListener(this,target));
    view = finder.findRequiredView(source, R.id.payment_wx, "method 'wxPay'");
    wxPayView = view;
    view.setOnClickListener(new WxPayClickListener(this,target));
    view = finder.findRequiredView(source, R.id.payment_yl, "method 'ylPay'");
    ylPayView = view;
    view.setOnClickListener(new YlPayClickListener(this,target));
    view = finder.findRequiredView(source, R.id.payment_cmd_wallet, "method 'cmdPay'");
    cmdPayView = view;
    view.setOnClickListener(new CmdPayClickListener(this,target));
  }

  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCbZfb = null;
    target.mCbYl = null;
    target.mCbWx = null;
    target.mCbCmdWallet = null;
    target.mTvONum = null;
    target.mTvOPrice = null;
    target.mTvNeedToPay = null;
    target.mLlPay = null;
    target.mBtPay = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // listeners that point back at the activity.
    btPayView.setOnClickListener(null);
    btPayView = null;
    zfbPayView.setOnClickListener(null);
    zfbPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    ylPayView.setOnClickListener(null);
    ylPayView = null;
    cmdPayView.setOnClickListener(null);
    cmdPayView = null;

    this.target = null;
  }
}
