/*
 * Butter Knife binder whose bind returns a BalancePayActivityBinder built from the target, finder
 * and source as the Unbinder.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BalancePayActivity_ViewBinder implements ViewBinder<BalancePayActivity> {
  @Override public Unbinder bind(Finder finder, final BalancePayActivity target, Object source) {
    return new BalancePayActivityBinder<>(target, finder, source);
  }
}
