/*
 * Puts SafeCodeActivity's modify and forget safe-code texts into its fields; unbind nulls both and
 * then the target, after which a further unbind throws.
 */
package com.brarenia.two.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class SafeCodeActivityBinding<T extends SafeCodeActivity> implements Unbinder {
  protected T target;

  public SafeCodeActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvModifySafeCode = finder.findRequiredViewAsType(source, R.id.tv_modify_safe_code, "field 'mTvModifySafeCode'", TextView.class);
    target.mTvForgetSafeCode = finder.findRequiredViewAsType(source, R.id.tv_forget_safe_code, "field 'mTvForgetSafeCode'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvModifySafeCode = null;
    target.mTvForgetSafeCode = null;

    this.target = null;
  }
}
