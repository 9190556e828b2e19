/*
 * Receives the order submission response. On failure it posts a runnable to the main thread. On
 * success it parses the response into a result bean, stores its data on the activity and sends
 * handler message 4.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.bean.result.SubmitOrderResult;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

class SubmitOrderNetCallback implements NetUtils.NetResult {
    final ConfirmOrderActivity activity;

    SubmitOrderNetCallback(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public void failResult(String error) {

        UIUtils.runInMainThread(new SubmitOrderFailToastRunnable(this));
    }

    @Override
    public void successResult(String json, String url) {
        Message message = new Message();
        message.what = 4;
        //json转实体类
        SubmitOrderResult submitOrderResult = GsonUtils.json2Obj(json, SubmitOrderResult.class);
        // submitResult is assigned before the message is sent, so the handler sees the new data.
        activity.submitResult = submitOrderResult.data;

        activity.mHandler.sendMessage(message);
    }
}
