package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the ButterKnife binding for GuideActivity by passing target, finder and source to
 * GuideActivityBinder.
 */
public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
  @Override public Unbinder bind(Finder finder, GuideActivity target, Object source) {
    return new GuideActivityBinder<>(target, finder, source);
  }
}
