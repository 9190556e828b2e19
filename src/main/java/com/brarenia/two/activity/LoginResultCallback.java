/*
 * Handles the login response: both outcomes are logged and forwarded to LoginActivity's mHandler,
 * what -1 with the raw result on success and what -2 with the error on failure.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.bean.LoginResultBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class LoginResultCallback implements NetUtils.NetResult {
    final LoginActivity activity;
    final Message message;

    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
        message = new Message();
    }

    @Override
    public void failResult(String error) {
        LogUtils.i("--failMsg:" + error);
        message.what = -2;
        message.obj = error;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String result, String resultMessage) {
        LogUtils.i("--successResult_login:" + result);
        message.what = -1;
        message.obj = result;
        // Parsed into loginResult before the message is sent, so the bean is already set when the
        // handler receives what -1.
        activity.loginResult = GsonUtils.json2Obj(result, LoginResultBean.class);
        activity.mHandler.sendMessage(message);
    }
}
