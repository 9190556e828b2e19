/*
 * Logs the result of the SMS code request, then forwards it to RegisterActivity's mHandler.
 * Failure sends what 1 with msg; success sends what 0 with the original response rather than msg.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.utils.NetUtils;

class SendSmsCallback implements NetUtils.NetResult {

    private final RegisterActivity activity;
    private final Message message;

    SendSmsCallback(RegisterActivity activity) {
        this.activity = activity;
        this.message = new Message();
    }

    @Override
    public void failResult(String msg) {
        LogUtils.e("访问网络失败的结果:" + msg);
        message.what = 1;
        message.obj = msg;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String msg, String original) {
        LogUtils.e("访问网络成功的结果msg" + original);
        message.what = 0;
        message.obj = original;
        activity.mHandler.sendMessage(message);
    }

}
