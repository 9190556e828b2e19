package com.brarenia.two.activity;

import android.net.Uri;
import android.os.Handler;

import com.brarenia.two.R;
import com.brarenia.two.utils.SmsContent;
import com.brarenia.two.utils.UIUtils;

/**
 * 方法说明：短信读取权限申请回调
 **/
class ReadSmsPermissionCallback implements rx.functions.Action1 {

  final ForgetPswActivity activity;

  ReadSmsPermissionCallback(ForgetPswActivity activity) {
    this.activity = activity;
  }

  public void handlePermission(Boolean hasPermission) {
    if (hasPermission) {
      // A new Handler created here binds to the looper of the thread running this callback.
      activity.mSmsContent = new SmsContent(activity, new Handler(), activity.mCode);
      // 注册短信变化时的内容观察者
      activity.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, activity.mSmsContent);
    } else {
      UIUtils.showToastSafe(UIUtils.getString(R.string.read_sms_permission_not_granted), 4);
    }
  }

  @Override
  public void call(Object o) {
    handlePermission((Boolean) o);
  }
}
