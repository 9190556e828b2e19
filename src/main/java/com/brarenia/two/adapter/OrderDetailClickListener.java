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
        // The detail reads State 0 as unpaid, 1 as awaiting receipt, 2/3 as track only: the
        // order's own status (1 unpaid, 2 paid, 3 finished, 0 cancelled) less one.
        intent.putExtra("State", order.oStatus - 1);
        // The extra key is "oId", but its value is the order's OSN.
        intent.putExtra("oId", order.OSN);
        adapter.activity.startActivity(intent);
    }

}
