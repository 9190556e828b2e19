/*
 * Binding entry point for PopularizeFragment: bind casts the target and createUnbinder returns the
 * unbinder that does the view lookups.
 */
package com.brarenia.two.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopularizeFragment_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (PopularizeFragment) target, source);
  }

  public Unbinder createUnbinder(Finder finder, PopularizeFragment target, Object source) {
    return new PopularizeFragmentUnbinder<>(target, finder, source);
  }
}
