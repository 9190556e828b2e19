/*
 * Sends a click on the goods-detail share icon to the activity's shareProduct handler.
 * GoodsDetailBinder attaches it, and the debouncing base class filters rapid repeat taps.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareClickListener extends DebouncingOnClickListener {
  final GoodsDetailBinder binder;
  final GoodsDetailActivity activity;

  ShareClickListener(GoodsDetailBinder binder, GoodsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.shareProduct(view);
  }
}
