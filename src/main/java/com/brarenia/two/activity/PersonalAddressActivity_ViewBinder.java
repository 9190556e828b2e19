/*
 * Butter Knife binder that creates a PersonalAddressActivityBinding from the finder and source for
 * PersonalAddressActivity.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalAddressActivity_ViewBinder implements ViewBinder<PersonalAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalAddressActivity target, Object source) {
    return new PersonalAddressActivityBinding<>(target, finder, source);
  }
}
