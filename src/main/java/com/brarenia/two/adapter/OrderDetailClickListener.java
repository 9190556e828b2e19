package com.brarenia.two.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.activity.OrderDetailActivity;
import com.brarenia.two.bean.OrderListBean;

class OrderDetailClickListener implements View.OnClickListener {

    final OrderListAdapter adapter;

    final OrderListBean.Data order;

    OrderDetailClickListener(OrderListAdapter adapter, OrderListBean.Data order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, OrderDetailActivity.class);
        // Forwards the list state so the detail screen knows which tab the order came from.
        intent.putExtra("State", adapter.state);
        // The extra key is "oId", but its value is the order's OSN.
        intent.putExtra("oId", order.OSN);
        adapter.activity.startActivity(intent);
    }

}
