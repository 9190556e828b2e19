/*
 * bind hands LoginActivity's target, finder and source to a new LoginActivityBinder, which Butter
 * Knife keeps as the Unbinder.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class LoginActivity_ViewBinder implements butterknife.internal.ViewBinder<LoginActivity> {
  @Override
  public  Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivityBinder<>(target, finder, source);
  }
}
