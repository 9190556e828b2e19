/*
 * Network callback for the SMS code check on the set-safe-code screen. Failure posts what -2 with
 * the server message. Success first posts -1, then reads data.IsCheck into mSmsFlag. False shows
 * the server message as a toast; true opens ModdifySafeCodeActivity with the screen's type and
 * phone and finishes this activity.
 */
package com.brarenia.two.activity.popularize;

import android.content.Intent;
import android.os.Message;

import com.brarenia.two.activity.ModdifySafeCodeActivity;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CheckSmsCallback implements NetUtils.NetResult {

    final SetSafeCodeActivity activity;

    CheckSmsCallback(SetSafeCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String msg) {
        //网络请求失败
        if (activity.mHandler == null) {
            return;
        }
        Message message = new Message();
        message.what = -2;
        message.obj = msg;
        if (activity.mHandler == null) {
            return;
        }
        activity.mHandler.sendMessage(message);

    }

    @Override
    public void successResult(String content, String msg) {
        try {
            if (activity.mHandler == null) {
                return;
            }
            Message message = new Message();
            // -1 is sent before the body is parsed, so the handler hears that the request finished
            // even when parsing then fails or the check is false.
            message.what = -1;
            if (activity.mHandler != null) {
                activity.mHandler.sendMessage(message);
            }
            JSONObject object = new JSONObject(content);
            JSONObject data = object.getJSONObject("data");
            activity.mSmsFlag = data.getBoolean("IsCheck");
            // mSmsFlag is stored on the activity before the branch, so it keeps the latest check
            // result in both cases.
            if (!activity.mSmsFlag) {
                UIUtils.showToastSafe(msg, 2);
                return;
            }

            Intent intent = new Intent(activity, ModdifySafeCodeActivity.class);
            intent.putExtra("type", activity.mType);
            intent.putExtra("phone", activity.mPhone);
            activity.startActivity(intent);
            // Finishing after the start removes this screen, so going back from the modify screen
            // does not return here.
            activity.finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
