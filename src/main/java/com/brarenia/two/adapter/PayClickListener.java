/*
 * Opens the payment screen for one order, passing its OSN as "osn" and its amount, formatted by
 * StringUtils.getDecimal, as "price"; the adapter's activity is both the Intent context and the
 * starter.
 */
package com.brarenia.two.adapter;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.activity.PayActivity;
import com.brarenia.two.bean.OrderListBean;
import com.brarenia.two.utils.StringUtils;

class PayClickListener implements View.OnClickListener {

    final OrderListAdapter adapter;

    final OrderListBean.Data order;

    PayClickListener(OrderListAdapter adapter, OrderListBean.Data order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, PayActivity.class);
        intent.putExtra("osn", order.OSN);
        intent.putExtra("price", StringUtils.getDecimal(order.oAmount));
        adapter.activity.startActivity(intent);
    }

}
