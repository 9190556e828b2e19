/*
 * Shows the submit_shipnum_failer toast, using the activity reached through the callback;
 * SubmitShipNumCallback.failResult posts it to the main thread.
 */
package com.brarenia.two.activity;

import com.brarenia.two.R;
import com.brarenia.two.utils.UIUtils;

class SubmitFailRunnable implements Runnable {

    private final SubmitShipNumCallback callback;

    SubmitFailRunnable(SubmitShipNumCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        UIUtils.showToastSafe(callback.activity.getString(R.string.submit_shipnum_failer));
    }
}
