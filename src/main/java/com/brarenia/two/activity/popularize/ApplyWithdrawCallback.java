package com.brarenia.two.activity.popularize;

import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

class ApplyWithdrawCallback implements NetUtils.NetResult {

    final InputApplyMoneyActivity activity;

    ApplyWithdrawCallback(InputApplyMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(final String msg) {
        // On failure, the loading page is hidden and the server message shown, on the main thread
        // (this runs on OkHttp's).
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                activity.showLoadPage(false);
                UIUtils.showToastSafe(msg);
            }
        });
    }

    @Override
    public void successResult(String content, String msg) {
        // The success work is posted to the main thread because it updates the page and starts an
        // activity.
        UIUtils.runInMainThread(new OpenApplySucceedRunnable(this));
    }

}
