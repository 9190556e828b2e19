/*
 * Butter Knife binder whose bind returns a BillActivityBinder built from the target, finder and
 * source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillActivity_ViewBinder implements ViewBinder<BillActivity> {
  @Override public Unbinder bind(Finder finder, final BillActivity target, Object source) {
    return new BillActivityBinder<>(target, finder, source);
  }
}
