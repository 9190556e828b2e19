/*
 * Receives a permission result as an RxJava Action1. When access is granted, it registers an
 * SmsContent observer on the SMS content provider so that SmsContent can work with the activity's
 * mCode field. When access is refused, it shows the ReadSms toast instead.
 */
package com.brarenia.two.activity;

import android.net.Uri;
import android.os.Handler;

import com.brarenia.two.R;
import com.brarenia.two.utils.SmsContent;
import com.brarenia.two.utils.UIUtils;

import rx.functions.Action1;

class ReadSmsPermissionCallback2 implements Action1<Boolean> {

    private final RegisterActivity activity;

    ReadSmsPermissionCallback2(RegisterActivity activity) {
        this.activity = activity;
    }

    public void onPermissionResult(Boolean granted) {
        if (granted) {
            /************************** 验证码读取，自动填充 *******************************/
            activity.mSmsContent = new SmsContent(activity, new Handler(), activity.mCode);
            activity.getContentResolver().registerContentObserver(Uri.parse("content://sms/"), true, activity.mSmsContent);
        } else {
            UIUtils.showToastSafe(UIUtils.getString(R.string.ReadSms), 4);
        }
    }

    @Override
    public void call(Boolean aBoolean) {
        onPermissionResult(aBoolean);
    }
}
