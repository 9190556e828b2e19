/*
 * Handles the result of submitting a shipping number by posting a Runnable through
 * UIUtils.runInMainThread. The toast and any follow-up therefore run on the main thread, whichever
 * thread calls these methods.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

class SubmitShipNumCallback implements NetUtils.NetResult {

    /**
     * Package-visible so that SubmitFailRunnable and SubmitSuccessRunnable can reach the activity.
     */
    final RefundDetailsActivity activity;

    SubmitShipNumCallback(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String msg) {
        UIUtils.runInMainThread(new SubmitFailRunnable(this));
    }

    @Override
    public void successResult(String msg, String original) {
        UIUtils.runInMainThread(new SubmitSuccessRunnable(this));
    }
}
