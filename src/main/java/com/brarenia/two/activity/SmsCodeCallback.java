/*
 * Forwards the verification code request result to ForgetPswActivity's handler, logging each
 * outcome: what 0 on success and what 1 with the failure message.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.utils.NetUtils;

/**
 * 方法说明：获取验证码服务器访问回调
 **/
class SmsCodeCallback implements NetUtils.NetResult {

  final ForgetPswActivity activity;
  final Message message;

  SmsCodeCallback(ForgetPswActivity activity) {
    this.activity = activity;
    message = new Message();
  }

  /**
   * 方法说明：发送验证码失败
   **/
  @Override
  public void failResult(String msg) {
    LogUtils.e("访问网络失败的结果:" + msg);
    message.what = 1;
    message.obj = msg;
    activity.mHandler.sendMessage(message);
  }

  /**
   * 方法说明：发送验证码成功
   **/
  @Override
  public void successResult(String msg, String result) {
    LogUtils.e("访问网络成功的结果msg" + result);
    message.what = 0;
    // On success, the handler gets the result argument rather than msg, whereas RecoverCallback
    // passes its first string.
    message.obj = result;
    activity.mHandler.sendMessage(message);
  }
}
