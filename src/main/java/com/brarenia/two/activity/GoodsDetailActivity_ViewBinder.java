/*
 * Builds the ButterKnife binding for GoodsDetailActivity by passing target, finder and source to
 * GoodsDetailBinder, returned as Unbinder.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailActivity_ViewBinder implements ViewBinder<GoodsDetailActivity> {
  @Override public Unbinder bind(Finder finder, GoodsDetailActivity target, Object source) {
    return new GoodsDetailBinder<>(target, finder, source);
  }
}
