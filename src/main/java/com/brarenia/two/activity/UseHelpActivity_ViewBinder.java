/*
 * Gives ButterKnife the binding for UseHelpActivity by wrapping the target, finder and source in a
 * new UseHelpActivityBinding.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class UseHelpActivity_ViewBinder implements butterknife.internal.ViewBinder<UseHelpActivity> {
  @Override public Unbinder bind(Finder finder, UseHelpActivity target, Object source) {
    return new UseHelpActivityBinding<>(target, finder, source);
  }
}
