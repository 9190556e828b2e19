/*
 * Opens GoodsDetailActivity for the cart row's product, passing its pId as the "pid" extra, and
 * starts it from the adapter's activity.
 */
package com.brarenia.two.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.bean.CartProductList;

class GoodsDetailClickListener implements View.OnClickListener {
  final CartAdapter adapter;
  final CartProductList cartProduct;

  GoodsDetailClickListener(CartAdapter adapter, CartProductList cartProduct) {
    this.adapter = adapter;
    this.cartProduct = cartProduct;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(adapter.activity,GoodsDetailActivity.class);
    intent.putExtra("pid",cartProduct.pId);
    adapter.activity.startActivity(intent);
  }
}
