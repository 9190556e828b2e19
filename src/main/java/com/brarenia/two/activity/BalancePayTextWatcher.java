/*
 * Keeps the balance-payment field in step with what the user types. It copies the trimmed text
 * into the activity's inputBalance, shows a payment hint, and cuts any input with more than two
 * decimal places. Its setText call re-enters this watcher, and the second pass leaves the text
 * unchanged.
 */
package com.brarenia.two.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brarenia.two.utils.StringUtils;

class BalancePayTextWatcher implements TextWatcher {
    final BalancePayActivity activity;

    BalancePayTextWatcher(BalancePayActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Read from the field on every change, so inputBalance always holds the latest trimmed
        // input.
        activity.inputBalance = activity.mEtBalance.getText().toString().trim();
        // The hint shows allProductAmount when the balance is non-zero and the field is empty, and
        // userBalance otherwise.
        if (Double.valueOf(activity.userBalance).doubleValue() != 0.0D) {
            if (TextUtils.isEmpty(text.toString())) {
                activity.mEtBalance.setHint(" 余额支付 ¥ " + StringUtils.getDecimal(Double.valueOf(activity.allProductAmount).doubleValue()) + "元");
            }

            // keep at most two digits after the decimal point
            if (text.toString().contains(".") && text.toString().substring(text.toString().indexOf(".")).length() > 3) {
                // For "12.345" the dot is at index 2 and ".345" has length 4, so the text becomes
                // "12.34". setText fires this method again, and there ".34" has length 3, so it
                // stops.
                activity.mEtBalance.setText(text.toString().substring(0, text.toString().indexOf(".") + 3));
                // setText moves the cursor back to the start, so it is put after the last
                // character to keep typing natural.
                activity.mEtBalance.setSelection(activity.mEtBalance.getText().length());
            }
        } else {
            // In this branch the hint is set on every change, whatever the field holds.
            activity.mEtBalance.setHint(" 余额支付 ¥ " + StringUtils.getDecimal(Double.valueOf(activity.userBalance).doubleValue()) + "元");
            if (text.toString().contains(".") && text.toString().substring(text.toString().indexOf(".")).length() > 3) {
                activity.mEtBalance.setText(text.toString().substring(0, text.toString().indexOf(".") + 3));
                activity.mEtBalance.setSelection(activity.mEtBalance.getText().length());
            }
        }

    }
}
