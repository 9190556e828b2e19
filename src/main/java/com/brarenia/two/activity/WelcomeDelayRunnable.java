/*
 * Runnable that calls the activity's showWelcomeImage when run.
 */
package com.brarenia.two.activity;

/**
 * 显示欢迎图
 */
class WelcomeDelayRunnable implements Runnable {
    final WelcomeActivity activity;

    WelcomeDelayRunnable(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void run() {
        activity.showWelcomeImage();
    }
}
