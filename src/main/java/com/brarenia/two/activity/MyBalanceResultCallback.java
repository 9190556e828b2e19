/*
 * Forwards the balance response to MyBalanceActivity's mHandler: success sends what -1 with the
 * result and failure sends what -2 with the error, each in a new Message.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.utils.NetUtils;

class MyBalanceResultCallback implements NetUtils.NetResult {
    final MyBalanceActivity activity;

    MyBalanceResultCallback(MyBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String error) {
        Message message = new Message();
        message.what = -2;
        message.obj = error;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String result, String resultMessage) {
        // This LogUtils is the xUtils one imported above, not the app's own; only success is
        // logged.
        LogUtils.i("--successResult_balance:" + result);
        Message message = new Message();
        message.what = -1;
        message.obj = result;
        activity.mHandler.sendMessage(message);
    }
}
