/*
 * Network callback that forwards the outcome to LoginActivity's mHandler: success sends what 3
 * with the result string, failure sends what 4 with the error string. The Message is created in
 * the constructor and filled only when a result arrives.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.NetUtils;

class LoginMessageCallback implements NetUtils.NetResult {
    final LoginActivity activity;
    Message message;
    LoginMessageCallback(LoginActivity activity) {
        this.activity = activity;
        message = new Message();
    }

    @Override
    public void failResult(String error) {
        message.what = 4;
        message.obj = error;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String result, String resultMessage) {
        message.what = 3;
        message.obj = result;
        activity.mHandler.sendMessage(message);
    }
}
