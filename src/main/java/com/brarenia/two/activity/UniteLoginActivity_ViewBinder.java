/*
 * Gives ButterKnife the binding for UniteLoginActivity by wrapping the target, finder and source
 * in a new UniteLoginActivityBinding.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class UniteLoginActivity_ViewBinder implements butterknife.internal.ViewBinder<UniteLoginActivity> {
  @Override public Unbinder bind(Finder finder, UniteLoginActivity target, Object source) {
    return new UniteLoginActivityBinding<>(target, finder, source);
  }
}
