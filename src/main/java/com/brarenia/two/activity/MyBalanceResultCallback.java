package com.brarenia.two.activity;

import android.os.Message;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.utils.NetUtils;

/**
 * Posts what -1 on success and what -2 on failure, each with a new Message.
 */
class MyBalanceResultCallback implements NetUtils.NetResult {
    final MyBalanceActivity activity;

    MyBalanceResultCallback(MyBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String s) {
        Message message = new Message();
        message.what = -2;
        message.obj = s;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String s, String s1) {
        LogUtils.i("--successResult_balance:" + s);
        Message message = new Message();
        message.what = -1;
        message.obj = s;
        activity.mHandler.sendMessage(message);
    }
}
