/*
 * Gives ButterKnife the binding for SafeCodeActivity by wrapping the target, finder and source in
 * a new SafeCodeActivityBinding.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class SafeCodeActivity_ViewBinder implements butterknife.internal.ViewBinder<SafeCodeActivity> {
  @Override public Unbinder bind(Finder finder, SafeCodeActivity target, Object source) {
    return new SafeCodeActivityBinding<>(target, finder, source);
  }
}
