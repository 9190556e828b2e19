package com.brarenia.two.activity;

import android.app.AlertDialog;
import android.content.Intent;

import com.brarenia.two.activity.popularize.SetSafeCodeActivity;
import com.brarenia.two.utils.DialogUtils;

/**
 * The left button opens SetSafeCodeActivity with type 3; the right button calls mEditPsw.clearPassword().
 */
class SafeCodeDialogHandler implements DialogUtils.DialogHandle {
    /**
     * The activity is reached as callback.callback.activity: through this runnable, then through
     * the SafeCodeCheckCallback that holds it.
     */
    final SafeCodeCheckRunnable callback;

    SafeCodeDialogHandler(SafeCodeCheckRunnable callback) {
        this.callback = callback;
    }

    @Override
    public void onLeftButtonClick(AlertDialog dialog, String title) {
        // The dialog and title arguments are not used here. The safe code activity is not
        // finished, so it stays below SetSafeCodeActivity.
        Intent intentSet = new Intent(callback.callback.activity, SetSafeCodeActivity.class);
        intentSet.putExtra("type", 3);
        callback.callback.activity.startActivity(intentSet);
    }

    @Override
    public void onRightButtonClick(AlertDialog dialog, String title) {
        // Clearing the digits lets the user enter the code again in the same grid.
        callback.callback.activity.mEditPsw.clearPassword();

    }
}
