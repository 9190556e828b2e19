/*
 * Network callback for the apply-record request. On success it parses the response into the
 * activity's records and posts what -1 to the activity's handler; on failure it posts -2.
 */
package com.brarenia.two.activity.popularize;

import android.os.Message;

import com.brarenia.two.bean.popularize.ApplyRecordBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.NetUtils;

class ApplyRecordLoadListener implements NetUtils.NetResult {

    final ApplyRecordActivity activity;

    ApplyRecordLoadListener(ApplyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String msg) {
        // With no handler there is nothing to receive the result, so the callback returns without
        // doing anything.
        if (activity.mHandler == null) {
            return;
        }
        Message message = new Message();
        message.what = -2;
        if (activity.mHandler == null) {
            return;
        }
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String content, String msg) {
        if (activity.mHandler == null) {
            return;
        }
        Message message = new Message();
        message.what = -1;

        // records is filled before the message is sent, so it is already set when the -1 message
        // arrives.
        activity.records = GsonUtils.json2Obj(content, ApplyRecordBean.class).data;
        if (activity.mHandler == null) {
            return;
        }
        activity.mHandler.sendMessage(message);
    }

}
