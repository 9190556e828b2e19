/*
 * Opens MainActivity from LoginActivity and then hides the loading page; unlike
 * LoginDialogCommand, it leaves the login activity running.
 */
package com.brarenia.two.activity;

import android.content.Intent;

class LoginJumpRunnable implements Runnable {
    final LoginActivity activity;

    LoginJumpRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.showLoadPage(false);
    }
}
