/*
 * Turns a JPush broadcast into a dialog screen. The notification title, alert text and extra data
 * are packed into a DialogBean, and the bean travels as the "dialogBean" extra to
 * CustomPushDialogActivity.
 */
package com.brarenia.two.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brarenia.two.bean.DialogBean;

import cn.jpush.android.api.JPushInterface;

/**
 * 用户点开推送通知时,在推送弹窗中显示其标题、内容,弹窗的确定按钮按附加数据打开推送内容
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        DialogBean dialogBean = new DialogBean(bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE),
                bundle.getString(JPushInterface.EXTRA_ALERT), "", "", bundle.getString(JPushInterface.EXTRA_EXTRA));
        Intent dialog = new Intent(context, CustomPushDialogActivity.class);
        dialog.putExtra("dialogBean", dialogBean);
        // The receiver's Context is not an Activity, and Android requires this flag to start an
        // activity from such a context.
        dialog.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(dialog);
    }
}
