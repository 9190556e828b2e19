package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.bean.LoginResultBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

/**
 * Parses a successful login reply into activity.loginResult before posting what -1; a failure
 * posts what -2.
 */
class LoginResultCallback implements NetUtils.NetResult {
    final LoginActivity activity;
    final Message message;

    LoginResultCallback(LoginActivity activity) {
        this.activity = activity;
        message = new Message();
    }

    @Override
    public void failResult(String s) {
        LogUtils.i("--failMsg:" + s);
        message.what = -2;
        message.obj = s;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String s, String s1) {
        LogUtils.i("--successResult_login:" + s);
        message.what = -1;
        message.obj = s;
        // Set before sendMessage so the handler sees the parsed result when it handles -1.
        activity.loginResult = GsonUtils.json2Obj(s, LoginResultBean.class);
        activity.mHandler.sendMessage(message);
    }
}
