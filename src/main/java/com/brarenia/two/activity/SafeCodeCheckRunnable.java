/*
 * Runs on the main thread after SafeCodeCheckCallback stores data.IsCheck in activity.isSet. It
 * hides the loading page. When isSet is false it shows a dialog with the set-code tip and buttons
 * handled by SafeCodeDialogHandler; otherwise it switches to type 1 with a six-digit prompt and
 * clears the entered digits.
 */
package com.brarenia.two.activity;

import com.brarenia.two.R;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.UIUtils;

class SafeCodeCheckRunnable implements Runnable {
    final SafeCodeCheckCallback callback;

    SafeCodeCheckRunnable(SafeCodeCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.showLoadPage(false);
        if (!callback.activity.isSet) {
            LogUtils.e("提现密码输入错误");
            DialogUtils.showSimpleDialogs(callback.activity, UIUtils.getString(R.string.safe_code_set_tips), "忘记密码", "确定", new SafeCodeDialogHandler(this));
        } else {
            LogUtils.e("提现密码输入正确");
            callback.activity.type = 1;
            callback.activity.mTvHint.setText("请输入6位数字密码");
            callback.activity.mEditPsw.clearPassword();

        }
    }

}
