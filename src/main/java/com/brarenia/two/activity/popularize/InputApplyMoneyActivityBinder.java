/*
 * Looks up the withdrawal amount screen's submit button, account text, amount field, charge text
 * and hint in source by id and stores them in the activity's fields. unbind nulls them all. Every
 * lookup is required, so a layout missing one of these ids fails at bind time.
 */
package com.brarenia.two.activity.popularize;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class InputApplyMoneyActivityBinder<T extends InputApplyMoneyActivity> implements Unbinder {
  protected T target;

  public InputApplyMoneyActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mBtnSubmit = finder.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    target.mTvApplyAccount = finder.findRequiredViewAsType(source, R.id.tv_apply_account, "field 'mTvApplyAccount'", TextView.class);
    target.mEditMoney = finder.findRequiredViewAsType(source, R.id.edit_money, "field 'mEditMoney'", EditText.class);
    // The charge text comes from id tv_char, which does not match the field name, so renaming that
    // layout id means changing this line.
    target.mTvCharge = finder.findRequiredViewAsType(source, R.id.tv_char, "field 'mTvCharge'", TextView.class);
    target.mTvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnSubmit = null;
    target.mTvApplyAccount = null;
    target.mEditMoney = null;
    target.mTvCharge = null;
    target.mTvHint = null;

    this.target = null;
  }
}
