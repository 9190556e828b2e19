/*
 * Sends a click on the goods-detail text tab to the activity's textInfoClick handler.
 * GoodsDetailBinder attaches it, and the debouncing base class filters rapid repeat taps.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TextInfoClickListener extends DebouncingOnClickListener {
  final GoodsDetailBinder binder;
  final GoodsDetailActivity activity;

  TextInfoClickListener(GoodsDetailBinder binder, GoodsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.textInfoClick(view);
  }
}
