/*
 * Forwards the present card check result to MyPresentCardActivity.mHandler as a Message. what -2
 * carries the failure text and what -1 the raw success reply, so all UI work happens where that
 * handler runs.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.utils.NetUtils;

class PresentCardResultHandler implements NetUtils.NetResult {
    final MyPresentCardActivity activity;

    PresentCardResultHandler(MyPresentCardActivity host) {
        activity = host;
    }
    public void failResult(String failMsg) {
        Message msg = new Message();
        msg.obj = failMsg;
        msg.what = -2;
        activity.mHandler.sendMessage(msg);
    }

    public void successResult(String sucessResult, String uid) {
        LogUtils.i("--successResult_card：" + sucessResult);
        Message msg = new Message();
        msg.obj = sucessResult;
        msg.what = -1;
        activity.mHandler.sendMessage(msg);
    }

}
