/*
 * Logs the password change response and forwards it to ModdifyPswActivity's mHandler: success
 * sends what -1 with the result, failure sends what -2 with the error. Each call builds its own
 * Message, so the callback object holds no per-call state.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class ModifyPswResultCallback implements NetUtils.NetResult {
    final ModdifyPswActivity activity;

    ModifyPswResultCallback(ModdifyPswActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String error) {
        LogUtils.i("--failMsg_mima:" + error);
        Message message = new Message();
        message.obj = error;
        message.what = -2;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String result, String resultMessage) {
        LogUtils.i("--successResult_mima:" + result);
        Message message = new Message();
        message.what = -1;
        message.obj = result;
        activity.mHandler.sendMessage(message);
    }
}
