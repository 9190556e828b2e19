/*
 * Opens GoodsDetailActivity for a product-list row, passing its pid as the "pid" extra, and starts
 * it from the adapter's activity.
 */
package com.brarenia.two.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.bean.ProductListBean;

class ProductClickListener implements View.OnClickListener {
  final ProductListAdapter adapter;
  final ProductListBean bean;

  ProductClickListener(ProductListAdapter adapter, ProductListBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override public void onClick(View v) {
    Intent intent = new Intent(adapter.activity, GoodsDetailActivity.class);
    intent.putExtra("pid", bean.pid);
    adapter.activity.startActivity(intent);
  }
}
