/*
 * Forwards the password reset result to ForgetPswActivity's handler: what 2 with the result text
 * on success, or what 3 with the error text on failure. The data argument on success is not passed
 * on.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.NetUtils;

/**
 * 方法说明：重置密码服务端访问回调
 **/
class RecoverCallback implements NetUtils.NetResult {

  final ForgetPswActivity activity;
  final Message message;

  RecoverCallback(ForgetPswActivity activity) {
    this.activity = activity;
    message = new Message();
  }

  @Override
  public void failResult(String result) {
    message.what = 3;
    message.obj = result;
    activity.mHandler.sendMessage(message);
  }

  @Override
  public void successResult(String result, String data) {
    message.what = 2;
    message.obj = result;
    activity.mHandler.sendMessage(message);
  }
}
