/*
 * Retry listener on the order error page; a tap calls the fragment's requestOrderList again.
 */
package com.brarenia.two.fragment;

import android.view.View;

class OrderRetryClickListener implements View.OnClickListener {
    final OrderRefreshRunnable parent;

    OrderRetryClickListener(OrderRefreshRunnable parent) {

        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.outer.fragment.requestOrderList();
    }
}
