/*
 * Handles a permission result delivered through RxJava as an Action1<Boolean>. A granted result
 * moves on through jumpToNextActivity; a denied one shows the missing-permission dialog.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.DialogUtils;

import rx.functions.Action1;

/**
 * 处理运行时权限申请结果的访问者（完成跳入下一个页面）
 */
class WelcomePermissionCallback implements Action1<Boolean> {
    final WelcomeActivity activity;

    WelcomePermissionCallback(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    public void handlePermissionResult(Boolean hasPermission) {
        if (hasPermission) {
            activity.jumpToNextActivity();
        } else {
            DialogUtils.showMissingPermissionDialog(activity);
        }
    }

    @Override
    public void call(Boolean aBoolean) {
        handlePermissionResult(aBoolean);
    }
}
