/*
 * Turns the result of the feedback submission into a Message for MySuggestActivity's handler,
 * which tells the outcomes apart by what: -1 for success, carrying the response body, and -2 for
 * failure, carrying the failure text.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class FeedbackCallback implements NetUtils.NetResult {
    FeedbackCallback(MySuggestActivity activity) {
        this.activity = activity;
    }

    public void failResult(String failMsg) {
        LogUtils.i("--failMsg_suggest:" + failMsg);

        Message message = new Message();
        message.obj = failMsg;
        message.what = -2;
        activity.mHandler.sendMessage(message);
    }

    public void successResult(String resultStr, String msg) {
        LogUtils.i("--successResult_suggest:" + resultStr);

        Message message = new Message();
        message.what = -1;
        message.obj = resultStr;

        activity. mHandler.sendMessage(message);
    }

    final MySuggestActivity activity;
}
