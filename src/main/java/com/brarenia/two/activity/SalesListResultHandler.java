/*
 * Logs the outcome of the sales list request and forwards it to MySalesActivity.mHandler: what -2
 * with the failure text, what -1 with the raw success JSON. Unlike SalesResultHandler, it targets
 * mHandler, not mCountHandler.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class SalesListResultHandler implements NetUtils.NetResult {
    final MySalesActivity activity;

    SalesListResultHandler(MySalesActivity host) {
        activity = host;
    }
    public void failResult(String failMsg) {
        LogUtils.e("--failMsg:" + failMsg);
        Message msg = new Message();
        msg.obj = failMsg;
        msg.what = -2;
        activity.mHandler.sendMessage(msg);
    }

    public void successResult(String sucessResult, String uid) {
        LogUtils.e("--sucessResult:" + sucessResult);
        Message msg = new Message();
        msg.obj = sucessResult;
        msg.what = -1;
        activity.mHandler.sendMessage(msg);
    }

}
