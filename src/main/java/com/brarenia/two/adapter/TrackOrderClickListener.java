/*
 * Opens the order tracking screen for one order, passing orderId as "oid" and the OSN as "shipno";
 * OrderListAdapter puts it on the action button when the order status minus one is 1.
 */
package com.brarenia.two.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.activity.TrackOrderActivity;
import com.brarenia.two.bean.OrderListBean;

class TrackOrderClickListener implements View.OnClickListener {

    final OrderListAdapter adapter;

    final OrderListBean.Data order;

    TrackOrderClickListener(OrderListAdapter adapter, OrderListBean.Data order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.activity, TrackOrderActivity.class);
        intent.putExtra("oid", order.orderId);
        intent.putExtra("shipno", order.OSN);
        adapter.activity.startActivity(intent);
    }

}
