/*
 * Dialog actions for LoginActivity: the right button opens MainActivity and finishes the login
 * screen so Back does not return to it, while the left button does nothing.
 */
package com.brarenia.two.activity;

import android.content.Intent;

import com.brarenia.two.utils.DialogUtils;

class LoginDialogCommand implements DialogUtils.DialogCommand {
    final LoginActivity activity;

    LoginDialogCommand(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClick(String s) {
    }

    @Override
    public void onRightButtonClick() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();

    }
}
