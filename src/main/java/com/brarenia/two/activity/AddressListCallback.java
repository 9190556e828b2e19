/*
 * Receives the address list response: failure posts -2 to the activity's handler, and success
 * parses the JSON, stores the list on the activity, then posts -1 carrying the raw JSON.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.bean.ReceiverAddressBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class AddressListCallback implements NetUtils.NetResult {
  final PersonalAddressActivity activity;

  AddressListCallback(PersonalAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void failResult(String failMsg) {
    LogUtils.e("--address获得数据失败：" + failMsg);
    activity.mHandler.sendEmptyMessage(-2);
  }

  @Override public void successResult(String resultJson, String info) {
    LogUtils.i("--successResult_address--:" + resultJson);
    Message msg = new Message();
    msg.obj = resultJson;
    msg.what = -1;
    ReceiverAddressBean.Data data2 = GsonUtils.json2Obj(resultJson, ReceiverAddressBean.class).data;
    // The list is stored before the message is sent, so the handler, and the adapter it drives,
    // see the new entries when -1 arrives.
    activity.addressList = data2.receiverList;
    LogUtils.i("--mList.size:" + activity.addressList.size());
    activity.mHandler.sendMessage(msg);
  }
}
