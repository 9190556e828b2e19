/*
 * Starts RefundActivity for one product of the order and passes the order id from the activity's
 * mOrderData, along with the product's id, quantity and price, as the extras oid, pid, num and
 * price.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.bean.OrderDetailsBean;

class RefundClickListener2 implements View.OnClickListener {
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, RefundActivity.class);
        // Read at click time, so it uses whatever order data the activity holds at that moment.
        intent.putExtra("oid", adapter.activity.mOrderData.orderId);
        intent.putExtra("pid", product.proId);
        intent.putExtra("num", product.number);
        intent.putExtra("price", product.proPrice);
        adapter.activity.startActivity(intent);
    }

    RefundClickListener2(ProductListAdapter adapter, OrderDetailsBean.Data.ProList product) {
        this.adapter = adapter;
        this.product = product;
    }

    final ProductListAdapter adapter;
    final OrderDetailsBean.Data.ProList product;
}
