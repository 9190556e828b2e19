/*
 * Lets ButterKnife bind OrderDetailActivity: bind casts the generic target to it, and
 * createUnbinder returns an OrderDetailActivityUnbinder built from target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailActivity_ViewBinder implements ViewBinder {
  public Unbinder createUnbinder(Finder finder, OrderDetailActivity target, Object source) {
    return new OrderDetailActivityUnbinder<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (OrderDetailActivity) target, source);
  }
}
