/*
 * Handles the confirm button of the push dialog. If the application holds an update listener, that
 * listener receives the click; otherwise the push content in dialogBean.extras is opened. The
 * dialog activity finishes either way.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.base.BaseApplication;

class PushDialogLeftClickListener implements View.OnClickListener {

  final CustomPushDialogActivity activity;

  PushDialogLeftClickListener(CustomPushDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    LogUtils.e("点击了确定按钮!");
    //获取监听器
    BaseApplication application = (BaseApplication) activity.getApplication();
    View.OnClickListener onClickListener = application.getUpdateListener();
    //1.如果存在就执行监听器
    if (onClickListener != null) {
      com.brarenia.two.utils.LogUtils.e("监听器中有确定的点击事件");
      onClickListener.onClick(v);
      //关闭该界面
      activity.finish();

    } else {//2.没有设置监听器就打开推送内容
      activity.openPushLink(activity, activity.dialogBean.extras);
      //关闭该界面
      activity.finish();
    }
  }
}
