/*
 * Network callback for the team screen's lower-level count. Both outcomes go to the activity's
 * handler as a new Message: success as what -1 carrying the raw response, failure as -2 carrying
 * the error message.
 */
package com.brarenia.two.activity.popularize;

import android.os.Message;

import com.brarenia.two.utils.NetUtils;

class LowerLevelCountCallback implements NetUtils.NetResult {

    final MyTeamActivity activity;

    LowerLevelCountCallback(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String msg) {
        //网络请求失败
        Message message = new Message();
        message.obj = msg;
        message.what = -2;
        // mHandler is used without a null check, so it must exist before the request finishes.
        activity.mHandler.sendMessage(message);
    }

    @Override
    public void successResult(String content, String msg) {
        Message message = new Message();
        message.obj = content;
        message.what = -1;
        activity.mHandler.sendMessage(message);
    }

}
