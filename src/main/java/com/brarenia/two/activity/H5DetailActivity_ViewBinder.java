package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the ButterKnife binding for H5DetailActivity by passing target, finder and source to
 * H5DetailBinder.
 */
public final class H5DetailActivity_ViewBinder implements ViewBinder<H5DetailActivity> {
  @Override public Unbinder bind(Finder finder, H5DetailActivity target, Object source) {
    return new H5DetailBinder<>(target, finder, source);
  }
}
