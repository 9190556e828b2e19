/*
 * Forwards a safe code submission result to ModdifySafeCodeActivity's mHandler, what -1 with the
 * content on success and what -2 on failure. When mHandler is null nothing happens at all, not
 * even the failure toast; otherwise a failure also shows content as a toast.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

class SafeCodeResultCallback implements NetUtils.NetResult {

    final ModdifySafeCodeActivity activity;

    SafeCodeResultCallback(ModdifySafeCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String content) {
        if (activity.mHandler != null) {
            Message message = new Message();
            message.obj = content;
            message.what = -2;
            if (activity.mHandler != null) {
                activity.mHandler.sendMessage(message);
            }
            UIUtils.showToastSafe(content);
        }
    }

    @Override
    public void successResult(String content, String submitType) {
        if (activity.mHandler != null) {
            Message message = new Message();
            message.what = -1;
            message.obj = content;
            if (activity.mHandler != null) {
                activity.mHandler.sendMessage(message);
            }
        }
    }
}
