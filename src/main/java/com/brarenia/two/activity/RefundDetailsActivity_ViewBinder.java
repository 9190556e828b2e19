/*
 * Binds a RefundDetailsActivity: bind casts the target and delegates to bindActivity, which
 * returns a RefundDetailsActivityUnbinder built from the target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundDetailsActivity_ViewBinder implements ViewBinder {
  public Unbinder bindActivity(Finder finder, RefundDetailsActivity target, Object source) {
    return new RefundDetailsActivityUnbinder<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (RefundDetailsActivity) target, source);
  }
}
