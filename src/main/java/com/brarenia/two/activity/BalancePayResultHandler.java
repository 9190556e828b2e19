/*
 * Turns balance-payment network results into messages for the activity's handler, so that handler
 * decides what the UI does. what 1 carries the failure text and what 0 carries the raw success
 * JSON.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.utils.NetUtils;

class BalancePayResultHandler implements NetUtils.NetResult {
    final BalancePayActivity activity;

    BalancePayResultHandler(BalancePayActivity host) {
        activity = host;
    }
    /**
     * 结果错误后回调
     */
    public void failResult(String failMsg) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = failMsg;

        activity.handler.sendMessage(msg);

    }

    /**
     * 结果后正确的回调
     */
    public void successResult(String sucessResult, String uid) {
        LogUtils.i("--successResult_balance:" + sucessResult);
        Message msg = new Message();
        msg.what = 0;
        msg.obj = sucessResult;

        activity.handler.sendMessage(msg);
    }

}
