/*
 * Binds ForgetPswActivity's view fields by resource id through a ButterKnife Finder and clears
 * them on unbind. Every id must be present with the given widget type. Unbind may run only once
 * because it nulls the target.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.TimeButton;

/**
 * 方法说明：如何动态的按照注解给控件赋值
 **/

public class ForgetPswActivityBinding<T extends ForgetPswActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  public ForgetPswActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mPhone = finder.findRequiredViewAsType(source, R.id.at_rg_phone_et, "field 'mPhone'", EditText.class);
    target.mSendCode = finder.findRequiredViewAsType(source, R.id.at_rg_send_code_tv, "field 'mSendCode'", TextView.class);
    target.mCode = finder.findRequiredViewAsType(source, R.id.at_rg_code_et, "field 'mCode'", EditText.class);
    // The countdown field uses the app's own TimeButton widget, so the view behind this id must be
    // of that type.
    target.mCountDownNum = finder.findRequiredViewAsType(source, R.id.at_rg_countdown_number_time_button,
            "field 'mCountDownNum'", TimeButton.class);
    target.mPsw = finder.findRequiredViewAsType(source, R.id.at_rg_psw_et, "field 'mPsw'", EditText.class);
    target.mConfirmPsw = finder.findRequiredViewAsType(source, R.id.at_rg_config_psw_et, "field 'mConfirmPsw'", EditText.class);
    target.mModdifyPsw = finder.findRequiredViewAsType(source, R.id.at_rg_confirm_btn, "field 'mModdifyPsw'", Button.class);
    // The trimmed text of this view is later read by CallPhonePermissionCallback as the number to
    // dial.
    target.mServicePhone = finder.findRequiredViewAsType(source, R.id.at_pp_kefu_tel_tv, "field 'mServicePhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same eight fields that the constructor set, then the target itself.
    target.mPhone = null;
    target.mSendCode = null;
    target.mCode = null;
    target.mCountDownNum = null;
    target.mPsw = null;
    target.mConfirmPsw = null;
    target.mModdifyPsw = null;
    target.mServicePhone = null;

    this.target = null;
  }
}
