/*
 * Lets ButterKnife bind PaySuccessActivity: bind casts the generic target to it, and
 * createUnbinder returns a PaySuccessActivityBinding built from target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaySuccessActivity_ViewBinder implements ViewBinder {
  public Unbinder createUnbinder(Finder finder, PaySuccessActivity target, Object source) {
    return new PaySuccessActivityBinding<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (PaySuccessActivity) target, source);
  }
}
