/*
 * Handles the plus button by always asking changeCount to increase by one. No upper limit is
 * checked here, and pNum changes only after the server replies.
 */
package com.brarenia.two.adapter;

import android.view.View;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.bean.CartProductList;

class IncreaseClickListener implements View.OnClickListener {
  final CartAdapter adapter;
  final CartProductList cartProduct;

  IncreaseClickListener(CartAdapter adapter, CartProductList cartProduct) {
    this.adapter = adapter;
    this.cartProduct = cartProduct;
  }

  @Override public void onClick(View v) {
    LogUtils.e("--pd.pNum:" + cartProduct.pNum);
    adapter.changeCount(cartProduct, true);
  }
}
