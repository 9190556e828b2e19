/*
 * ButterKnife binder that binds a PersonalFragment by returning a PersonalFragment_Unbinder built
 * from the target, finder and source.
 */
package com.brarenia.two.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalFragment_ViewBinder implements ViewBinder<PersonalFragment> {
  @Override public Unbinder bind(Finder finder, PersonalFragment target, Object source) {
    return new PersonalFragment_Unbinder<>(target, finder, source);
  }
}
