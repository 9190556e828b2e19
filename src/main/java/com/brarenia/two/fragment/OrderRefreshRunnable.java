/*
 * Resets the order page after a failed request: it stops the pull-to-refresh, hides the empty view
 * and shows the error page with a retry listener.
 */
package com.brarenia.two.fragment;

import android.view.View;

class OrderRefreshRunnable implements Runnable {
    final OrderHandler outer;

    OrderRefreshRunnable(OrderHandler outer) {

        this.outer = outer;
    }

    @Override
    public void run() {
        //隐藏下拉刷新的布局
        outer.fragment.pullToRefreshView.onRefreshComplete();
        outer.fragment.emptyView.setVisibility(View.GONE);
        outer.fragment.loadingPage.showErroePage(new OrderRetryClickListener(this));
    }
}
