package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the ButterKnife binding for HomeSearchActivity by passing target, finder and source to
 * HomeSearchActivityBinder.
 */
public final class HomeSearchActivity_ViewBinder implements ViewBinder<HomeSearchActivity> {
  @Override public Unbinder bind(Finder finder, HomeSearchActivity target, Object source) {
    return new HomeSearchActivityBinder<>(target, finder, source);
  }
}
