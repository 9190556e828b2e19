/*
 * Relogin dialog actions: the left button starts LoginActivity from the MainActivity reached
 * through runnable.callback.activity, without finishing MainActivity; the right button does
 * nothing.
 */
package com.brarenia.two.activity;

import android.content.Intent;

import com.brarenia.two.utils.DialogUtils;

class RelogDialogCommand implements DialogUtils.DialogCommand {
    final LogoutRunnable runnable;

    RelogDialogCommand(LogoutRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onLeftButtonClick(String s) {
        Intent intent = new Intent(runnable.callback.activity, LoginActivity.class);
        runnable.callback.activity.startActivity(intent);
    }

    @Override
    public void onRightButtonClick() {
    }
}
