/*
 * Next click on the account-information screen. It reads and trims the account and name inputs
 * into the activity, checks them, and starts the withdrawal amount screen with the payment type
 * and the entered details. Type 1 needs only account and name; any other type also needs the
 * opening bank, which is then passed too.
 */
package com.brarenia.two.activity.popularize;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;

class InputInformationNextListener implements View.OnClickListener {

    final InputInformationActivity activity;

    InputInformationNextListener(InputInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Values are trimmed, so input made only of spaces counts as empty and is rejected.
        activity.accountNumber = activity.mEditAccount.getText().toString().trim();
        activity.accountHolderName = activity.mEditName.getText().toString().trim();
        Intent intent = new Intent(activity, InputApplyMoneyActivity.class);
        // type is put before the branch, so it travels on both paths.
        intent.putExtra("type", activity.paymentType);
        if (activity.paymentType == 1) {
            if (StringUtils.isEmpty(activity.accountNumber) || StringUtils.isEmpty(activity.accountHolderName)) {
                UIUtils.showToastSafe("请确认账户信息填写无误！", 2);
                return;
            }
            intent.putExtra("account", activity.accountNumber);
            intent.putExtra("name", activity.accountHolderName);
            activity.startActivity(intent);
        } else {
            activity.openingBankName = activity.mEditOpeningBank.getText().toString().trim();
            // For example, type 2 with account and name filled but the bank blank shows the toast
            // and starts nothing.
            if (StringUtils.isEmpty(activity.accountNumber) || StringUtils.isEmpty(activity.accountHolderName) || StringUtils.isEmpty(activity.openingBankName)) {
                UIUtils.showToastSafe("请确认账户信息填写无误！", 2);
                return;
            }
            intent.putExtra("account", activity.accountNumber);
            intent.putExtra("name", activity.accountHolderName);
            intent.putExtra("openingBank", activity.openingBankName);
            activity.startActivity(intent);
        }

    }

}
