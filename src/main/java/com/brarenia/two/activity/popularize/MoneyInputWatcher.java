package com.brarenia.two.activity.popularize;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Keeps the withdrawal amount at two decimal places, stores it in amount for the submit button,
 * and asks the server for the fee of every amount above zero (CheckAccountBalanceCallback).
 */
class MoneyInputWatcher implements TextWatcher {
    final InputApplyMoneyActivity activity;

    MoneyInputWatcher(InputApplyMoneyActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        String input = editable.toString().trim();
        int dot = input.indexOf(".");
        // keep at most two digits after the decimal point; setText runs this watcher again with
        // the short text.
        if (dot >= 0 && input.length() - dot > 3) {
            // For example, "12.345" has its dot at 2 and length 6, so 6 - 2 = 4 > 3 and the text
            // becomes "12.34".
            activity.mEditMoney.setText(input.substring(0, dot + 3));
            activity.mEditMoney.setSelection(activity.mEditMoney.getText().length());
            return;
        }
        try {
            activity.amount = TextUtils.isEmpty(input) ? 0.0 : Double.valueOf(input);
        } catch (NumberFormatException e) {
            // Input such as "." alone does not parse and counts as zero.
            activity.amount = 0.0;
        }
        // Zero, empty or unparsable input sends no fee request.
        if (activity.amount > 0) {
            activity.checkAccountBalance(input);
        }
    }
}
