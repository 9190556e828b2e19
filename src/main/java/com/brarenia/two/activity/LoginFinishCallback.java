/*
 * Network callback for LoginActivity that ignores the outcome: success and failure both just call
 * postToMainThread, and neither the result nor the error text is used.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.NetUtils;

class LoginFinishCallback implements NetUtils.NetResult {
    final LoginActivity activity;

    LoginFinishCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String error) {
        activity.postToMainThread();
    }

    @Override
    public void successResult(String result, String resultMessage) {
        activity.postToMainThread();
    }
}
