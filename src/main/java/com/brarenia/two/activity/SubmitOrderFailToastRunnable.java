/*
 * Posted to the main thread when order submission fails: shows the failure string as a toast and
 * hides the loading page, leaving the confirm screen open.
 */
package com.brarenia.two.activity;

import com.brarenia.two.R;
import com.brarenia.two.utils.UIUtils;

class SubmitOrderFailToastRunnable implements Runnable {
    final SubmitOrderNetCallback callback;

    SubmitOrderFailToastRunnable(SubmitOrderNetCallback confirmOrderCallback) {
        this.callback = confirmOrderCallback;
    }

    @Override
    public void run() {
        UIUtils.showToastSafe(callback.activity.getString(R.string.order_tijiao_fail));
        callback.activity.showLoadPage(false);
    }
}
