package com.brarenia.two.activity;

import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * On success reads data.IsCheck into isSet, then updates the UI on the main thread; a parse error
 * is only printed.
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
        // The loading page is hidden before parsing, so it goes away even if the JSON is bad.
        activity.showLoadPage(false);
        try {
            JSONObject json = new JSONObject(content);
            activity.isSet = json.getJSONObject("data").getBoolean("IsCheck");
            UIUtils.runInMainThread(new SafeCodeCheckRunnable(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
