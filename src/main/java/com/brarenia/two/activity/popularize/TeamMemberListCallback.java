/*
 * Network callback for the team member list. Success posts what -1 with the raw response and
 * failure posts -2 with the message, each as a new Message to the activity's handler.
 */
package com.brarenia.two.activity.popularize;

import android.os.Message;

import com.brarenia.two.utils.NetUtils;

class TeamMemberListCallback implements NetUtils.NetResult {

    final TeamMemberActivity activity;

    TeamMemberListCallback(TeamMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String msg) {
        //网络请求失败
        Message message = new Message();
        message.obj = msg;
        message.what = -2;
        // mHandler is used without a null check, so it must be set before the request completes.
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
