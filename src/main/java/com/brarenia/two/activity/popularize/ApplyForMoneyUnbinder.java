/*
 * Butter Knife binding holder for ApplyForMoneyActivity. The constructor looks up both TextViews
 * by id in source and writes them into the target's fields. It keeps the target so that unbind can
 * reach those same fields later.
 */
package com.brarenia.two.activity.popularize;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

/**
 * Binds the two withdrawal choices of ApplyForMoneyActivity. unbind() nulls them and throws if
 * called a second time.
 */
public class ApplyForMoneyUnbinder<T extends ApplyForMoneyActivity> implements Unbinder {
  protected T target;

  public ApplyForMoneyUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is what the required lookup reports if this id cannot be found as a
    // TextView.
    target.mTvApplyToAliPay = finder.findRequiredViewAsType(source, R.id.tv_apply_to_ali_pay, "field 'mTvApplyToAliPay'", TextView.class);
    target.mTvApplyToAccount = finder.findRequiredViewAsType(source, R.id.tv_apply_to_account, "field 'mTvApplyToAccount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvApplyToAliPay = null;
    target.mTvApplyToAccount = null;

    // Dropping the reference here is what makes the null check above fire on a repeated unbind.
    this.target = null;
  }
}
