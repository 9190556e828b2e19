/*
 * Butter Knife binder for the confirmation activity; bind returns a ConfirmOrderActivityUnbinder
 * built from the target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderActivity_ViewBinder implements ViewBinder<ConfirmOrderActivity> {
  @Override public Unbinder bind(Finder finder, final ConfirmOrderActivity target,
      Object source) {
    return new ConfirmOrderActivityUnbinder<>(target, finder, source);
  }
}
