/*
 * Forwards a login request outcome to LoginActivity's mHandler, using what 1 with the result on
 * success and what 2 with the error on failure; these codes differ from the other login callbacks'
 * codes, so one handler can tell them apart.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.NetUtils;

class LoginRequestCallback implements NetUtils.NetResult {
    final LoginActivity activity;
    Message message;
    LoginRequestCallback(LoginActivity activity){
        this.activity = activity;
        message = new Message();
    }

    @Override
    public void failResult(String error) {
        message.obj = error;
        message.what = 2;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String result, String resultMessage) {
        message.obj = result;
        message.what = 1;
        activity.mHandler.sendMessage(message);
    }
}
