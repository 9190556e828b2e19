/*
 * Sends a click on the goods-detail image tab to the activity's imgInfoClick handler.
 * GoodsDetailBinder attaches it, and the debouncing base class filters rapid repeat taps.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImgInfoClickListener extends DebouncingOnClickListener {
  final GoodsDetailBinder binder;
  final GoodsDetailActivity activity;

  ImgInfoClickListener(GoodsDetailBinder binder, GoodsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.imgInfoClick(view);
  }
}
