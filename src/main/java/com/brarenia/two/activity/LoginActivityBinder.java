/*
 * ButterKnife binder for LoginActivity: the constructor fills eleven view fields from source and
 * sends the WeChat login view's clicks to WeChatLoginClickListener, which calls
 * activity.weChatLogin. unbind nulls the same fields, detaches that click listener and drops the
 * target, so it may run only once per binding.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class LoginActivityBinder<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the WeChat login view after binding so unbind can remove its click listener; no other
   * view is kept.
   */
  private View view;

  public LoginActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mRegister = finder.findRequiredViewAsType(source, R.id.mRegister, "field 'mRegister'", TextView.class);
    target.mPhone = finder.findRequiredViewAsType(source, R.id.mPhone, "field 'mPhone'", EditText.class);
    target.mPsw = finder.findRequiredViewAsType(source, R.id.mPsw, "field 'mPsw'", EditText.class);
    target.mLogin = finder.findRequiredViewAsType(source, R.id.mLogin, "field 'mLogin'", Button.class);
    target.mForgetPsw = finder.findRequiredViewAsType(source, R.id.mForgetPsw, "field 'mForgetPsw'", TextView.class);
    target.mAllLayout = finder.findRequiredViewAsType(source, R.id.mAllLayout, "field 'mAllLayout'", RelativeLayout.class);
    target.mRlLayout = finder.findRequiredViewAsType(source, R.id.mRlLayout, "field 'mRlLayout'", RelativeLayout.class);
    target.otherLogin = finder.findRequiredViewAsType(source, R.id.other_login, "field 'otherLogin'", LinearLayout.class);
    // Looked up as a plain View first so the same reference can receive the listener below and be
    // stored in the view field; castView then checks that it is a TextView.
    view = finder.findRequiredView(source, R.id.mWechatLogin, "field 'mWechatLogin' and method 'weChatLogin'");
    target.mWechatLogin = finder.castView(view, R.id.mWechatLogin, "field 'mWechatLogin'", TextView.class);
    view.setOnClickListener(new WeChatLoginClickListener(this, target));
    // These two are bound as plain Views, with no type cast.
    target.mPhoneLine = finder.findRequiredView(source, R.id.mPhoneLine, "field 'mPhoneLine'");
    target.mPswLine = finder.findRequiredView(source, R.id.mPswLine, "field 'mPswLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRegister = null;
    target.mPhone = null;
    target.mPsw = null;
    target.mLogin = null;
    target.mForgetPsw = null;
    target.mAllLayout = null;
    target.mRlLayout = null;
    target.otherLogin = null;
    target.mWechatLogin = null;
    target.mPhoneLine = null;
    target.mPswLine = null;

    // Detaching the listener removes the view's references to this binder and the activity.
    view.setOnClickListener(null);
    view = null;

    this.target = null;
  }
}
