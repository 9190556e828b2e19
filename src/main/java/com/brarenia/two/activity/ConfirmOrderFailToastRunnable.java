/*
 * Runs on the main thread after the order confirmation request fails, closing the confirm screen
 * and then showing the failure string as a toast.
 */
package com.brarenia.two.activity;

import com.brarenia.two.R;
import com.brarenia.two.utils.UIUtils;

class ConfirmOrderFailToastRunnable implements Runnable {
    final ConfirmOrderNetCallback callback;

    ConfirmOrderFailToastRunnable(ConfirmOrderNetCallback confirmOrderCallback) {
        this.callback = confirmOrderCallback;
    }

    @Override
    public void run() {
        callback.activity.finish();
        UIUtils.showToastSafe(callback.activity.getString(R.string.order_tijiao_fail));
    }
}
