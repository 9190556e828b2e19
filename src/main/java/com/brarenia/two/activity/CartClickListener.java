/*
 * Sends a click on the goods-detail cart icon to the activity's toCart handler. GoodsDetailBinder
 * attaches it, and the debouncing base class filters rapid repeat taps.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartClickListener extends DebouncingOnClickListener {
  final GoodsDetailBinder binder;
  final GoodsDetailActivity activity;

  CartClickListener(GoodsDetailBinder binder, GoodsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.toCart(view);
  }
}
