/*
 * Opens the order tracking screen with the same extras as TrackOrderClickListener, orderId as
 * "oid" and OSN as "shipno"; OrderListAdapter puts it on the action button when the order status
 * minus one is 2.
 */
package com.brarenia.two.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.activity.TrackOrderActivity;
import com.brarenia.two.bean.OrderListBean;

class TrackOrderSecondClickListener implements View.OnClickListener {

    final OrderListAdapter adapter;

    final OrderListBean.Data order;

    TrackOrderSecondClickListener(OrderListAdapter adapter, OrderListBean.Data order) {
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
