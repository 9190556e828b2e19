/*
 * Handles taps on the row's numberLayout by asking the adapter to delete the item on the server.
 * The position from bind time is passed along for removeItem.
 */
package com.brarenia.two.adapter;

import android.view.View;

import com.brarenia.two.bean.CartProductList;

class DeleteRowClickListener implements View.OnClickListener {
  final CartAdapter adapter;
  final CartProductList cartProduct;
  final int position;

  DeleteRowClickListener(CartAdapter adapter, CartProductList cartProduct, int position) {
    this.adapter = adapter;
    this.cartProduct = cartProduct;
    this.position = position;
  }

  @Override public void onClick(View v) {
    adapter.updateCartGoods(cartProduct, 0, true, position);
  }
}
