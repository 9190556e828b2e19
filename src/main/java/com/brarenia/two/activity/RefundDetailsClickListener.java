/*
 * Opens RefundDetailsActivity for a product row whose refstatus is positive, passing the same oid,
 * pid, price and num extras as RefundClickListener2; the order id is read from the activity's
 * mOrderData at click time.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.bean.OrderDetailsBean;

class RefundDetailsClickListener implements View.OnClickListener {
    RefundDetailsClickListener(ProductListAdapter adapter, OrderDetailsBean.Data.ProList product) {
        this.adapter = adapter;
        this.product = product;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, RefundDetailsActivity.class);
        intent.putExtra("oid", adapter.activity.mOrderData.orderId);
        intent.putExtra("pid", product.proId);
        intent.putExtra("price", product.proPrice);
        intent.putExtra("num", product.number);
        adapter.activity.startActivity(intent);
    }

    final ProductListAdapter adapter;
    final OrderDetailsBean.Data.ProList product;
}
