/*
 * Binds the set-safe-code screen's phone field, timed send button, code field, next button and
 * hint into the activity by id, and nulls them in unbind.
 */
package com.brarenia.two.activity.popularize;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.TimeButton;

public class SetSafeCodeActivityUnbinder<T extends SetSafeCodeActivity> implements Unbinder {
  protected T target;

  public SetSafeCodeActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // mPhoneCode is an EditText despite the tv_ prefix on its id, and the same holds for mEditCode
    // at tv_code.
    target.mPhoneCode = finder.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'mPhoneCode'", EditText.class);
    // The send button must be the app's TimeButton widget; a plain Button at bt_get_sms fails the
    // typed lookup.
    target.mBtSendCode = finder.findRequiredViewAsType(source, R.id.bt_get_sms, "field 'mBtSendCode'", TimeButton.class);
    target.mEditCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'mEditCode'", EditText.class);
    target.mBtnNext = finder.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mTvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind runs once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoneCode = null;
    target.mBtSendCode = null;
    target.mEditCode = null;
    target.mBtnNext = null;
    target.mTvHint = null;

    this.target = null;
  }
}
