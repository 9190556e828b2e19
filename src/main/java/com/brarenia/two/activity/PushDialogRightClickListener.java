/*
 * Handles the cancel button of the push dialog: it logs the tap and finishes the dialog activity
 * without opening the push content.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.lidroid.xutils.util.LogUtils;

class PushDialogRightClickListener implements View.OnClickListener {

  final CustomPushDialogActivity activity;

  PushDialogRightClickListener(CustomPushDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    LogUtils.e("点击了取消按钮!");
    //关闭该界面
    activity.finish();
  }
}
