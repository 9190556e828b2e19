/*
 * Forwards the outcome of the total-sales request to MySalesActivity.mCountHandler. It uses the -2
 * failure and -1 success codes that SalesCountHandler switches on, with the failure text or raw
 * JSON as the message object.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class SalesResultHandler implements NetUtils.NetResult {
    final MySalesActivity activity;

    SalesResultHandler(MySalesActivity host) {
        activity = host;
    }
    public void failResult(String failMsg) {
        LogUtils.e("--failMsg_:" + failMsg);
        Message msg = new Message();
        msg.obj = failMsg;
        msg.what = -2;
        activity.mCountHandler.sendMessage(msg);
    }

    public void successResult(String sucessResult, String uid) {
        LogUtils.e("--sucessResult:" + sucessResult);
        Message msg = new Message();
        msg.obj = sucessResult;
        msg.what = -1;
        activity.mCountHandler.sendMessage(msg);
    }

}
