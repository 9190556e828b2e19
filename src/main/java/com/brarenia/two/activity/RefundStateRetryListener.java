/*
 * Click handler that calls RefundDetailsActivity.initData again on each tap.
 */
package com.brarenia.two.activity;

import android.view.View;

class RefundStateRetryListener implements View.OnClickListener {

    private final RefundDetailsActivity activity;

    RefundStateRetryListener(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initData();
    }
}
