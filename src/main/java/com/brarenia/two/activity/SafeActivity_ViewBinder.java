/*
 * Gives ButterKnife the binding for SafeActivity by wrapping the target, finder and source in a
 * new SafeActivityBinding.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class SafeActivity_ViewBinder implements butterknife.internal.ViewBinder<SafeActivity> {
  @Override public Unbinder bind(Finder finder, SafeActivity target, Object source) {
    return new SafeActivityBinding<>(target, finder, source);
  }
}
