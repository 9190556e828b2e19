/*
 * Turns order-list callbacks into handler messages for OrderHandler: failure sends code 1 and
 * success sends code 0, each with the raw JSON string as obj.
 */
package com.brarenia.two.fragment;

import android.os.Message;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class OrderNetResult implements NetUtils.NetResult {
    final OrderFragment fragment;

    OrderNetResult(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void failResult(String errorJson) {
        //请求失败
        Message message = fragment.handler.obtainMessage();
        message.obj = errorJson;
        message.what = 1;
        fragment.handler.sendMessage(message);
    }

    @Override
    public void successResult(String resultJson, String interfaceUrl) {
        //请求成功
        LogUtils.i("--successResult_order:" + resultJson);
        // Each callback takes its own message from the pool, so one instance can report more than
        // once.
        Message message = fragment.handler.obtainMessage();
        message.obj = resultJson;
        message.what = 0;
        fragment.handler.sendMessage(message);
    }
}
