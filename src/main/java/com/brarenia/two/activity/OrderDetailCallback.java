/*
 * Handles the order-detail request: on failure it sends what -2 to the activity's handler; on
 * success it parses the response into OrderDetailsBean, stores its data as mOrderData and then
 * sends what -1.
 */
package com.brarenia.two.activity;

import com.brarenia.two.bean.OrderDetailsBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class OrderDetailCallback implements NetUtils.NetResult {
    OrderDetailCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public void failResult(String cacheResult) {
        activity.mHandler.sendEmptyMessage(-2);
    }

    public void successResult(String resultStr, String cacheResult) {
        LogUtils.i("--successResult_order_details:" + resultStr);
        OrderDetailsBean.Data tmp=GsonUtils.json2Obj(resultStr, OrderDetailsBean.class).data;
        // Assigned before the message is sent, so the handler reads the new data.
        activity.mOrderData = tmp;
        activity.mHandler.sendEmptyMessage(-1);
    }

   final OrderDetailActivity activity;
}
