/*
 * Puts SafeActivity's safe-code row, modify-password text and safe-code state text from the layout
 * into its fields, and unbind sets them back to null. No listeners are attached, so unbind has
 * nothing to detach.
 */
package com.brarenia.two.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class SafeActivityBinding<T extends SafeActivity> implements Unbinder {
  protected T target;

  public SafeActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSetSafeCode = finder.findRequiredViewAsType(source, R.id.set_safe_code, "field 'mSetSafeCode'", LinearLayout.class);
    target.mModifyPsw = finder.findRequiredViewAsType(source, R.id.modify_psw, "field 'mModifyPsw'", TextView.class);
    target.mSafeCodeState = finder.findRequiredViewAsType(source, R.id.safe_code_state, "field 'mSafeCodeState'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSetSafeCode = null;
    target.mModifyPsw = null;
    target.mSafeCodeState = null;

    this.target = null;
  }
}
