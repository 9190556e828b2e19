/*
 * Retry listener for the sales error page; it reaches the activity through the handler's activity
 * field and calls loadData.
 */
package com.brarenia.two.activity;

import android.view.View;

class SalesRetryListener implements View.OnClickListener {
    final SalesCountHandler handler;

    SalesRetryListener(SalesCountHandler countHandler) {
        handler = countHandler;
    }
    public void onClick(View v) {
        handler.activity.loadData();
    }

}
