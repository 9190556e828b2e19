/*
 * Handles the reply to a cancel-order request: failure shows a toast with the cancel-failed
 * string, and success runs a CancelOrderRunnable on the main thread, which finishes the
 * OrderDetailActivity.
 */
package com.brarenia.two.activity;

import com.brarenia.two.R;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

class CancelOrderCallback implements NetUtils.NetResult {
    CancelOrderCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public void failResult(String cacheResult) {
        UIUtils.showToastSafe(activity.getString(R.string.cancel_order_failer));
    }

    public void successResult(String resultStr, final String cacheResult) {

        UIUtils.runInMainThread(new CancelOrderRunnable(this));
    }

    final OrderDetailActivity activity;
}
