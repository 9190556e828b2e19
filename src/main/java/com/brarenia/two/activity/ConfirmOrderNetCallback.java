/*
 * Receives the order confirmation response and hands it to the activity through its fields plus a
 * handler message. On failure it posts a runnable that closes the screen. On success it branches
 * on isModifyOrder: the address-change case reads only the shipping fee and threshold from the
 * data object, while the default case parses the whole response into a bean.
 */
package com.brarenia.two.activity;

import com.brarenia.two.bean.ConfirmOrderBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

class ConfirmOrderNetCallback implements NetUtils.NetResult {
    final ConfirmOrderActivity activity;

    ConfirmOrderNetCallback(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public void failResult(String error) {

        //失败提示
        UIUtils.runInMainThread(new ConfirmOrderFailToastRunnable(this));
    }

    @Override
    public void successResult(String json, String url) {
        LogUtils.i("--success_order:" + json);

        if (activity.isModifyOrder) {
            com.lidroid.xutils.util.LogUtils.e("--修改收货地址");
            //运费
            try {
                // Each value is read from a fresh parse of the same JSON. If a key is missing, the
                // JSONException is only printed, and any field not yet assigned keeps its earlier
                // value. needRefresh and message 3 are still sent after that.
                activity.shipFee = new JSONObject(json).getJSONObject("data").getDouble("shopFee");
                activity.criticalValue = new JSONObject(json).getJSONObject("data").getInt("criticalValue");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            activity.needRefresh = true;
            // The fields are written before the message is sent, so the handler reads the new
            // values.
            activity.mHandler.sendEmptyMessage(3);

        } else {
            com.lidroid.xutils.util.LogUtils.e("--默认收货地址");
            //json转换成实体类
            ConfirmOrderBean confirmOrderBean = GsonUtils.json2Obj(json, ConfirmOrderBean.class);

            activity.confirmOrderData = confirmOrderBean.data;

            // Message -1 follows the assignment of confirmOrderData, so the handler finds the
            // parsed data in place.
            activity.mHandler.sendEmptyMessage(-1);
        }
    }
}
