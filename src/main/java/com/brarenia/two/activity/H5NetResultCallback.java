/*
 * Handles a network result for the H5 screen. A failure toasts its message directly. A success
 * posts a ToastRunnable to the main thread, which toasts the message and hides the loading page;
 * the result string is not used.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

class H5NetResultCallback implements NetUtils.NetResult {
    final H5DetailActivity activity;

    H5NetResultCallback(H5DetailActivity activity) {
        this.activity = activity;
    }

    public void failResult(String message) {
        UIUtils.showToastSafe(message);
    }

    public void successResult(String result, String message) {
        UIUtils.runInMainThread(new ToastRunnable(this, message));
    }
}
