/*
 * bind hands ModdifyPswActivity's target, finder and source to a new ModifyPswActivityBinder,
 * which Butter Knife keeps as the Unbinder.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class ModdifyPswActivity_ViewBinder implements butterknife.internal.ViewBinder<ModdifyPswActivity> {
  @Override
  public  Unbinder bind(Finder finder, ModdifyPswActivity target, Object source) {
    return new ModifyPswActivityBinder<>(target, finder, source);
  }
}
