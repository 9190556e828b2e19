/*
 * Opens GoodsDetailActivity for one product row of the order-detail list and passes the product id
 * under the pid extra; the adapter supplies the activity used both as the Intent's context and to
 * start it.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.bean.OrderDetailsBean;

class GoodsDetailClickListener implements View.OnClickListener {
    GoodsDetailClickListener(ProductListAdapter adapter, OrderDetailsBean.Data.ProList product) {
        this.adapter = adapter;
        this.product = product;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, GoodsDetailActivity.class);
        intent.putExtra("pid", product.proId);
        adapter.activity.startActivity(intent);
    }

    final ProductListAdapter adapter;
    final OrderDetailsBean.Data.ProList product;
}
