package com.brarenia.two.activity;

import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * On success reads data.IsCheck into isSet, then hides the loading page and updates the UI on the
 * main thread; a parse error is only printed.
 */
class SafeCodeCheckCallback implements NetUtils.NetResult {
    final ModdifySafeCodeActivity activity;

    SafeCodeCheckCallback(ModdifySafeCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String content) {
        UIUtils.showToastSafe(content);
    }

    @Override
    public void successResult(String content, String submitUrl) {
        try {
            JSONObject json = new JSONObject(content);
            activity.isSet = json.getJSONObject("data").getBoolean("IsCheck");
            UIUtils.runInMainThread(new SafeCodeCheckRunnable(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
