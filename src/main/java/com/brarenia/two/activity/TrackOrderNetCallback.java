/*
 * Turns the tracking request's result into handler messages. Failure posts -2 with the error text
 * in obj. Success parses the response with Gson into a TrackOrderBean, stores its data list in
 * trackOrders and posts -1.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.bean.TrackOrderBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils.NetResult;

/**
 * 网络返回结果回到
 */
class TrackOrderNetCallback implements NetResult {
    final TrackOrderActivity activity;

    TrackOrderNetCallback(TrackOrderActivity trackOrderActivity) {
        activity = trackOrderActivity;
    }

    @Override
    public void failResult(String failMsg) {
        Message msg = new Message();
        msg.what = -2;
        msg.obj = failMsg;
        activity.mHandler.sendMessage(msg);
    }

    @Override
    public void successResult(String successMsg, String action) {
        LogUtils.i("--successResult_trackOrder:" + successMsg);
        Message msg = new Message();
        msg.what = -1;
        TrackOrderBean trackOrderBean = GsonUtils.json2Obj(successMsg, TrackOrderBean.class);
        // trackOrders is assigned before -1 is sent, so the handler reads the new list.
        activity.trackOrders = trackOrderBean.data;
        activity.mHandler.sendMessage(msg);
    }
}
