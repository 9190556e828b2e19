/*
 * Reports the result of saving an address to the edit screen's handler: failure sends what -2 with
 * the failure text as obj, success sends what -1 with the response JSON, and the handler decides
 * what follows.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class ModifyAddressCallback implements NetUtils.NetResult {
  final ReceiverAddressModifyActivity target;

  ModifyAddressCallback(ReceiverAddressModifyActivity target) {
    this.target = target;
  }

  @Override
  public void failResult(String failMsg) {
    LogUtils.i("--failMsg_add:" + failMsg);
    Message msg = new Message();
    msg.obj = failMsg;
    msg.what = -2;
    target.mHandler.sendMessage(msg);
  }

  @Override public void successResult(String resultJson, String contactId) {
    LogUtils.e("修改联系人成功:" + contactId);
    LogUtils.i("--successResult_add_address:" + resultJson);
    Message msg = new Message();
    msg.what = -1;
    msg.obj = resultJson;
    target.mHandler.sendMessage(msg);
  }
}
