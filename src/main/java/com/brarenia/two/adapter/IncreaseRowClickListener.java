/*
 * Handles taps on the row's plus layout, just as IncreaseClickListener handles the plus button. It
 * asks changeCount for one more, with no limit checked here.
 */
package com.brarenia.two.adapter;

import android.view.View;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.bean.CartProductList;

class IncreaseRowClickListener implements View.OnClickListener {
  final CartAdapter adapter;
  final CartProductList cartProduct;

  IncreaseRowClickListener(CartAdapter adapter, CartProductList cartProduct) {
    this.adapter = adapter;
    this.cartProduct = cartProduct;
  }

  @Override public void onClick(View v) {
    LogUtils.e("--pd.pNum:" + cartProduct.pNum);
    adapter.changeCount(cartProduct, true);
  }
}
