/*
 * Receives the server reply for an avatar update. A failure shows a toast. A success reads
 * data.img from the JSON, saves it under the "avatar" preference and posts an AvatarDisplayTask
 * that shows it.
 */
package com.brarenia.two.activity;

import com.brarenia.two.R;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AvatarResultHandler implements NetUtils.NetResult {
    final MyDataActivity activity;

    AvatarResultHandler(MyDataActivity host) {
        activity = host;
    }
    public void failResult(String failMsg) {
        UIUtils.showToastSafe(activity.getString(R.string.upload_avatar_failer));
    }

    public void successResult(String sucessResult, String uid) {
        String img = null;
        // A JSONException is only printed, which leaves img null; that null is then saved and
        // passed on for display.
        try {
            JSONObject json = new JSONObject(sucessResult);
            JSONObject data = json.getJSONObject("data");
            img = data.getString("img");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PrefUtils.putString("avatar", img);
        final String finalUrl = img;
        UIUtils.runInMainThread(new AvatarDisplayTask(this, finalUrl));
    }

}
