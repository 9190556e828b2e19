/*
 * Passes the registration request's outcome to RegisterActivity's mHandler. Failure sends what 3
 * with the response text; success sends what 2 and also parses the text into RegistResultBean.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.bean.RegistResultBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.NetUtils;

class RegisterCallback implements NetUtils.NetResult {

    private final RegisterActivity activity;
    private final Message message;

    RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
        this.message = new Message();
    }

    @Override
    public void failResult(String msg) {
        message.what = 3;
        message.obj = msg;
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String msg, String original) {
        message.what = 2;
        message.obj = msg;
        // registResult is assigned before sendMessage, so it is already set when the handler
        // processes what 2.
        activity.registResult = GsonUtils.json2Obj(msg, RegistResultBean.class);
        activity.mHandler.sendMessage(message);
    }
}
