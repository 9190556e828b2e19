/*
 * Butter Knife binder whose bind builds an AboutOurActivityUnbinder from the target, finder and
 * source, and returns it as the Unbinder.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutOurActivity_ViewBinder implements ViewBinder<AboutOurActivity> {
  @Override public Unbinder bind(Finder finder, final AboutOurActivity target, Object source) {
    return new AboutOurActivityUnbinder<>(target, finder, source);
  }
}
