/*
 * Loads order details for the pay success screen: failure posts -2 to its handler, and success
 * parses the JSON, stores its data field and posts -1.
 */
package com.brarenia.two.activity;

import com.brarenia.two.bean.OrderDetailsBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class OrderDetailsCallback implements NetUtils.NetResult {
  final PaySuccessActivity activity;

  OrderDetailsCallback(PaySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void failResult(String failMsg) {
    activity.mHandler.sendEmptyMessage(-2);
  }

  @Override
  public void successResult(String result, String info) {
    LogUtils.i("--successResult_order_details:"+result);
    // Stored before posting, so the handler finds the data when -1 arrives.
    activity.mOrderData = GsonUtils.json2Obj(result, OrderDetailsBean.class).data;
    activity.mHandler.sendEmptyMessage(-1);
  }
}
