/*
 * Dialog callback used on the income screen: the left button opens SetSafeCodeActivity, and the
 * right button has no action here.
 */
package com.brarenia.two.activity.popularize;

import android.app.AlertDialog;
import android.content.Intent;

import com.brarenia.two.utils.DialogUtils;

class SecurityCodeDialogListener implements DialogUtils.DialogHandle {

    final MyIncomeActivity activity;

    SecurityCodeDialogListener(MyIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightButtonClick(AlertDialog dialog, String info) {
    }

    @Override
    public void onLeftButtonClick(AlertDialog dialog, String info) {
        // Neither button reads info; only the left one acts, by starting the safe-code screen from
        // the income activity.
        Intent intent = new Intent(activity, SetSafeCodeActivity.class);
        activity.startActivity(intent);
    }

}
