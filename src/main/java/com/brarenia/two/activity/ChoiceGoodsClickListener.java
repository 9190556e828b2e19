/*
 * Sends a click on the goods-detail choice container to the activity's choiceGoods handler.
 * GoodsDetailBinder attaches it, and the debouncing base class filters rapid repeat taps.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoiceGoodsClickListener extends DebouncingOnClickListener {
  final GoodsDetailBinder binder;
  final GoodsDetailActivity activity;

  ChoiceGoodsClickListener(GoodsDetailBinder binder, GoodsDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      activity.choiceGoods(view);
  }
}
