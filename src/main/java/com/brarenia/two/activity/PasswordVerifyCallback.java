/*
 * Checks a password verification result for MainActivity: success only logs, while a failure whose
 * error is null or contains the wrong-password text logs the user out and shows the relogin dialog
 * on the main thread.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

class PasswordVerifyCallback implements NetUtils.NetResult {
    final MainActivity activity;

    PasswordVerifyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String error) {
        LogUtils.e("--校验失败");
        // The null test comes first so contains is never called on null; any other error is only
        // logged.
        if (error == null || error.contains("密码错误")) {
            UIUtils.runInMainThread(new LogoutRunnable(this));
        }
    }

    @Override
    public void successResult(String result, String resultMessage) {
        LogUtils.e("--校验成功");
    }
}
