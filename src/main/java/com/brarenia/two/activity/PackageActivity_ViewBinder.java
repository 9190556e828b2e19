/*
 * Lets ButterKnife bind PackageActivity: bind casts the generic target to it, and createUnbinder
 * returns a PackageActivityUnbinder built from target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PackageActivity_ViewBinder implements ViewBinder {
  public Unbinder createUnbinder(Finder finder, PackageActivity target, Object source) {
    return new PackageActivityUnbinder<>(target, finder, source);
  }

  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (PackageActivity) target, source);
  }
}
