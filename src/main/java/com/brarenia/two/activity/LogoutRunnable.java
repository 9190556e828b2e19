/*
 * Runs after a failed password check: it logs the user out through the application object, then
 * shows a login dialog whose left button opens LoginActivity via RelogDialogCommand.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.DialogUtils;

class LogoutRunnable implements Runnable {
    final PasswordVerifyCallback callback;

    LogoutRunnable(PasswordVerifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.mBaseApp.loginOut();
        DialogUtils.showLoginDiaLog(callback.activity, new RelogDialogCommand(this));
    }
}
