/*
 * Lets ButterKnife bind PayActivity: bind casts the generic target to it, and createUnbinder
 * returns a PayActivityBinding built from target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayActivity_ViewBinder implements ViewBinder {
  public Unbinder createUnbinder(Finder finder, PayActivity target, Object source) {
    return new PayActivityBinding<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (PayActivity) target, source);
  }
}
