/*
 * Gives ButterKnife the binding for TrackOrderActivity by wrapping the target, finder and source
 * in a new TrackOrderActivityBinding.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class TrackOrderActivity_ViewBinder implements butterknife.internal.ViewBinder<TrackOrderActivity> {
  @Override public Unbinder bind(Finder finder, TrackOrderActivity target, Object source) {
    return new TrackOrderActivityBinding<>(target, finder, source);
  }
}
