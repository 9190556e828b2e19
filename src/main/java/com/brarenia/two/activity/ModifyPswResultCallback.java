package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

/**
 * A new Message is built on each call, so repeated results never share one.
 */
class ModifyPswResultCallback implements NetUtils.NetResult {
    final ModdifyPswActivity activity;

    ModifyPswResultCallback(ModdifyPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String s) {
        LogUtils.i("--failMsg_mima:" + s);
        Message message = new Message();
        message.obj = s;
        message.what = -2;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String s, String s1) {
        LogUtils.i("--successResult_mima:" + s);
        Message message = new Message();
        message.what = -1;
        message.obj = s;
        activity.mHandler.sendMessage(message);
    }
}
