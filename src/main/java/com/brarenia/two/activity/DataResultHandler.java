/*
 * Forwards the outcome of the profile data request to the activity's mHandler as a Message. what
 * -2 carries the failure text and what -1 the raw success JSON, so parsing and UI work happen on
 * the handler's thread.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class DataResultHandler implements NetUtils.NetResult {
    final MyDataActivity activity;

    DataResultHandler(MyDataActivity host) {
        activity = host;
    }

    @Override
    public void failResult(String failMsg) {
        LogUtils.i("--failMsg_data:" + failMsg);
        Message msg = new Message();
        msg.obj = failMsg;
        msg.what = -2;
        activity.mHandler.sendMessage(msg);
    }

    @Override
    public void successResult(String sucessResult, String uid) {
        LogUtils.i("--successResult_data:" + sucessResult);
        Message msg = new Message();
        msg.what = -1;
        msg.obj = sucessResult;
        activity.mHandler.sendMessage(msg);
    }

}
