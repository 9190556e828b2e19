/*
 * Runs on the main thread after a successful H5 network call. It toasts the server message and
 * hides the activity's loading page.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.UIUtils;

class ToastRunnable implements Runnable {
    final H5NetResultCallback callback;
    final String message;

    ToastRunnable(H5NetResultCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    public void run() {
        UIUtils.showToastSafe(message, 1);
        callback.activity.showLoadPage(false);
    }
}
