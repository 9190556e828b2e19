/*
 * Runs on the main thread after a successful submit: it shows the submit_shipnum_success toast,
 * then calls initData on the activity again.
 */
package com.brarenia.two.activity;

import com.brarenia.two.R;
import com.brarenia.two.utils.UIUtils;

class SubmitSuccessRunnable implements Runnable {

    private final SubmitShipNumCallback callback;

    SubmitSuccessRunnable(SubmitShipNumCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        UIUtils.showToastSafe(callback.activity.getString(R.string.submit_shipnum_success), 1);
        callback.activity.initData();
    }
}
