/*
 * Runnable that starts the activity's storage permission request when run.
 */
package com.brarenia.two.activity;

/**
 * 发起运行时权限申请
 */
class WelcomeLaunchRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeLaunchRunnable(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void run() {
        activity.requestStoragePermission();
    }
}
