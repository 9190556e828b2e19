/*
 * Runs on the main thread after a successful cancel; it logs the success and finishes the
 * order-detail activity.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.LogUtils;

class CancelOrderRunnable implements Runnable {
    public void run() {
        LogUtils.e("取消订单成功!");
        netCallback.activity.finish();
    }

    CancelOrderRunnable(CancelOrderCallback netCallback) {
        this.netCallback = netCallback;
    }

    final CancelOrderCallback netCallback;
}
