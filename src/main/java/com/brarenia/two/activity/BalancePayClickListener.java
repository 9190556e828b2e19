/*
 * Handles the pay button. Once validateInput passes, it closes the soft keyboard and returns the
 * entered amount to the calling activity as a Double extra named "balance" with result code 106,
 * then finishes.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.utils.KeyBoardUtils;

class BalancePayClickListener implements View.OnClickListener {
    final BalancePayActivity activity;

    BalancePayClickListener(BalancePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.balance = 0.0;
        if (!activity.validateInput()) {
            return;
        }
        KeyBoardUtils.closeKeybord(activity.mEtBalance, activity);
        Intent intent = new Intent();
        intent.putExtra("balance", Double.valueOf(activity.inputBalance));
        activity.setResult(106, intent);
        activity.finish();
    }
}
