/*
 * Relays the outcome of a NetUtils request to RegisterActivity's mHandler as a Message, with what
 * set to 5 on failure and 4 on success and the response text in obj.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.NetUtils;

class BindRegisterCallback implements NetUtils.NetResult {

    private final RegisterActivity activity;
    /**
     * One Message is created per callback object and filled by whichever result method fires.
     */
    private Message message;

    BindRegisterCallback(RegisterActivity activity) {
        this.activity = activity;
        this.message = new Message();
    }

    @Override
    public void failResult(String msg) {
        message.what = 5;
        message.obj = msg;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String msg, String original) {
        message.what = 4;
        message.obj = msg;
        activity.mHandler.sendMessage(message);
    }
}
