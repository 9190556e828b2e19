/*
 * Gives ButterKnife the binding for RegisterActivity by wrapping the target, finder and source in
 * a new RegisterActivityUnbinder.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class RegisterActivity_ViewBinder implements butterknife.internal.ViewBinder<RegisterActivity> {
  @Override public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivityUnbinder<>(target, finder, source);
  }
}
