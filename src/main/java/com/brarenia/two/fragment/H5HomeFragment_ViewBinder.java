/*
 * Butter Knife binder for H5HomeFragment: bind casts the untyped target and passes it, with finder
 * and source, to a new H5HomeFragmentUnbinder.
 */
package com.brarenia.two.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5HomeFragment_ViewBinder implements ViewBinder {
  public Unbinder createBinding(Finder finder, H5HomeFragment target, Object source) {
    return new H5HomeFragmentUnbinder<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return createBinding(finder, (H5HomeFragment) target, source);
  }
}
