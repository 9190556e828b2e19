/*
 * Binds RegisterActivity's phone, code, password, button and agreement views by resource id
 * through a butterknife Finder, and nulls them in unbind. Every lookup is required, so a missing
 * id or a wrong view class makes the constructor throw before the later fields are set. unbind may
 * run once: it clears target last, and a second call throws.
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
 * target is non-null from construction until unbind completes.
 */
public class RegisterActivityUnbinder<T extends RegisterActivity> implements Unbinder { protected T target;

  public RegisterActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhone'", EditText.class);
    target.mSendCode = finder.findRequiredViewAsType(source, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
    // ReadSmsPermissionCallback2 passes mCode to SmsContent, so this field must be bound before
    // that callback runs.
    target.mCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", EditText.class);
    // The view under tb_countdown_num must be a TimeButton for the cast to succeed.
    target.mCountDownNum = finder.findRequiredViewAsType(source, R.id.tb_countdown_num, "field 'mCountDownNum'", TimeButton.class);
    target.mPsw = finder.findRequiredViewAsType(source, R.id.et_psw, "field 'mPsw'", EditText.class);
    target.mConfirmPsw = finder.findRequiredViewAsType(source, R.id.et_confrim_psw, "field 'mConfirmPsw'", EditText.class);
    target.mRegister = finder.findRequiredViewAsType(source, R.id.btn_register, "field 'mRegister'", Button.class);
    target.mUserAgreement = finder.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mUserAgreement'", TextView.class);
    target.mPrivacyAgreement = finder.findRequiredViewAsType(source, R.id.tv_privacy_agreement, "field 'mPrivacyAgreement'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mSendCode = null;
    target.mCode = null;
    target.mCountDownNum = null;
    target.mPsw = null;
    target.mConfirmPsw = null;
    target.mRegister = null;
    target.mUserAgreement = null;
    target.mPrivacyAgreement = null;

    this.target = null;
  }
}
