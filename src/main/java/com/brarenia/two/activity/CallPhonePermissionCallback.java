/*
 * Receives a permission result as an RxJava Action1 and, when it is true, dials the service number
 * shown in ForgetPswActivity directly.
 */
package com.brarenia.two.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;

/**
 * 方法说明：拨打电话的回调
 **/
class CallPhonePermissionCallback implements rx.functions.Action1 {

  final ForgetPswActivity activity;

  CallPhonePermissionCallback(ForgetPswActivity activity) {
    this.activity = activity;
  }

  public void dialServicePhone(Boolean hasPermission) {
    if (hasPermission) {
      String phoneNum = activity.mServicePhone.getText().toString().trim();
      // The trimmed text of mServicePhone becomes a tel: URI, and ACTION_CALL places the call
      // without showing the dialer.
      Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
      //判断权限
      if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
        activity.startActivity(intent);
      }
    }
  }

  @Override
  public void call(Object o) {
    // The emitted object must be a Boolean: any other type fails the cast, and null fails when it
    // is unboxed in the if.
    dialServicePhone((Boolean) o);
  }
}
