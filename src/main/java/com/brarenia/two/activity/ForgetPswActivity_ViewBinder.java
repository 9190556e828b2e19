/*
 * Builds the ButterKnife binding for ForgetPswActivity by passing target, finder and source to
 * ForgetPswActivityBinding.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPswActivity_ViewBinder implements ViewBinder<ForgetPswActivity> {
  @Override public Unbinder bind(Finder finder, ForgetPswActivity target, Object source) {
    return new ForgetPswActivityBinding<>(target, finder, source);
  }
}
