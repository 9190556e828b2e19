/*
 * Network callback for the balance check on the withdrawal screen. On success it reads data.check
 * into chargeEnabled and data.comcharge into chargeAmount, then posts what -1 with the raw
 * response as obj. On failure it posts an empty -2.
 */
package com.brarenia.two.activity.popularize;

import android.os.Message;

import com.brarenia.two.utils.NetUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CheckAccountBalanceCallback implements NetUtils.NetResult {

    final InputApplyMoneyActivity activity;

    /**
     * One Message is built per callback instance and is filled only on success.
     */
    final Message message;

    CheckAccountBalanceCallback(InputApplyMoneyActivity activity) {
        this.activity = activity;
        message = new Message();
    }

    @Override
    public void failResult(String msg) {
        activity.mHandler.sendEmptyMessage(-2);
    }

    @Override
    public void successResult(String content, String msg) {
        // If data, check or comcharge is missing, the JSONException is printed and no message is
        // sent. Fields set before the failing read stay set; for example, a missing comcharge
        // leaves chargeEnabled already updated.
        try {
            message.obj = content;
            message.what = -1;
            JSONObject object = new JSONObject(content);
            object = object.getJSONObject("data");
            activity.chargeEnabled = object.getBoolean("check");
            activity.chargeAmount = object.getDouble("comcharge");

            activity.mHandler.sendMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
