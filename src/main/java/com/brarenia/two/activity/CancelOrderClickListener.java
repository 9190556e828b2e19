/*
 * On click, asks the user in a two-button dialog to confirm cancelling the order; the right-button
 * handler in CancelOrderDialogHandle is what actually cancels it.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.utils.DialogUtils;

class CancelOrderClickListener implements View.OnClickListener {
    public void onClick(View v) {
       DialogUtils.showSimpleDialogs(activity, "确认要取消订单吗?",
                "否", "是", new CancelOrderDialogHandle(this));
    }

    CancelOrderClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    final OrderDetailActivity activity;
}
