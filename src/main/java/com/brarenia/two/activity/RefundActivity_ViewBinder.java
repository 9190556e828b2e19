/*
 * Binds a RefundActivity: bind casts the target and delegates to bindActivity, which returns a
 * RefundActivityUnbinder built from the target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundActivity_ViewBinder implements ViewBinder {
  public Unbinder bindActivity(Finder finder, RefundActivity target, Object source) {
    return new RefundActivityUnbinder<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (RefundActivity) target, source);
  }
}
