/*
 * ApplyWithdrawCallback passes this to the main thread after a successful withdrawal request; it
 * hides the loading page, then opens the success screen.
 */
package com.brarenia.two.activity.popularize;

import android.content.Intent;

class OpenApplySucceedRunnable implements Runnable {

    final ApplyWithdrawCallback listener;

    OpenApplySucceedRunnable(ApplyWithdrawCallback l) {
        listener = l;
    }

    @Override
    public void run() {
        listener.activity.showLoadPage(false);
        Intent intent = new Intent(listener.activity, ApplySucceedActivity.class);
        listener.activity.startActivity(intent);
    }
}
