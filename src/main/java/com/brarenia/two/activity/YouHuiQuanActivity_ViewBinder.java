/*
 * Entry point for view binding: bind casts the target to YouHuiQuanActivity, which throws
 * ClassCastException for any other type, and returns a YouHuiQuanActivityBinding built from the
 * target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class YouHuiQuanActivity_ViewBinder implements butterknife.internal.ViewBinder {
  public Unbinder createUnbinder(Finder finder, final YouHuiQuanActivity target, Object source
  ) {
    return new YouHuiQuanActivityBinding<>(target, finder, source);
  }

  @Override
  public Unbinder bind(Finder finder, final Object target, Object source) {
    return createUnbinder(finder, (YouHuiQuanActivity) target, source);
  }
}
