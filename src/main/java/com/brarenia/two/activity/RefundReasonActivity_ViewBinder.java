/*
 * Binds a RefundReasonActivity: bind casts the target and delegates to bindActivity, which returns
 * a RefundReasonActivityUnbinder built from the target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundReasonActivity_ViewBinder implements ViewBinder {
  public Unbinder bindActivity(Finder finder, RefundReasonActivity target, Object source) {
    return new RefundReasonActivityUnbinder<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (RefundReasonActivity) target, source);
  }
}
