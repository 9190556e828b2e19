/*
 * Handles the two buttons of a DialogUtils dialog shown by RegisterActivity: the left button does
 * nothing, and the right one opens MainActivity and finishes the registration screen.
 */
package com.brarenia.two.activity;

import android.content.Intent;

import com.brarenia.two.utils.DialogUtils;

class BindSuccessDialogCallback implements DialogUtils.DialogCommand {

    private final RegisterActivity activity;

    BindSuccessDialogCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftButtonClick(String str) {

    }

    @Override
    public void onRightButtonClick() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}
