/*
 * Handles the commission request. On success it reads the frozen and withdrawable amounts from the
 * data object, stores them on the fragment, posts the text update to the main thread and sends
 * message code 0 to the fragment's handler.
 */
package com.brarenia.two.fragment;

import android.os.Message;

import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CommissionNetResult implements NetUtils.NetResult {
    final PopularizeFragment fragment;
    final Message message;

    CommissionNetResult(PopularizeFragment fragment) {
        this.fragment = fragment;
        // One message is taken per instance, and requestData builds a new instance for each
        // request.
        message = fragment.handler.obtainMessage();
    }

    @Override
    public void failResult(String errorJson) {
        fragment.commissionLoaded = false;
    }

    @Override
    public void successResult(String resultJson, String interfaceUrl) {
        message.what = 0;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(resultJson);
            JSONObject data = jsonObject.getJSONObject("data");
            double frozenMoney = data.getDouble("FrozenMoney");
            double withdrawMoney = data.getDouble("WithdrawMoney");
            fragment.frozenMoney = (Double) frozenMoney;
            fragment.withdrawMoney = (Double) withdrawMoney;
            UIUtils.runInMainThread(new CommissionUpdateRunnable(this));
            // The flag is set before sending, so the handler's two-flag check sees it; a
            // JSONException skips both the flag and the message.
            fragment.commissionLoaded = true;
            fragment.handler.sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
