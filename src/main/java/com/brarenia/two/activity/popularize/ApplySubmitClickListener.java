/*
 * Submit click on the withdrawal amount screen: a positive amount opens the safe-code dialog for
 * the user's uid, while zero or less only shows a toast.
 */
package com.brarenia.two.activity.popularize;

import android.view.View;

import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.UIUtils;

class ApplySubmitClickListener implements View.OnClickListener {

    final InputApplyMoneyActivity activity;

    ApplySubmitClickListener(InputApplyMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An amount of 0 is rejected with the toast; any value above 0 goes on to the dialog.
        if (activity.amount > 0) {
            DialogUtils.inputSafeCode(activity, activity.uid);
        } else {
            UIUtils.showToastSafe("提现金额不能为0！", 2);
        }
    }

}
