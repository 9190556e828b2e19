/*
 * Handles the pay-result dialog: the left button finishes PayActivity only when tips exactly
 * equals the payment-success text, and hides the loading page in every case; the right button does
 * nothing.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.LogUtils;

class PayResultDialogCallback implements DialogUtils.DialogCommand {
    PayResultDialogCallback(PayActivity activity) {
        this.activity = activity;
    }

    public void onLeftButtonClick(String tips) {
        if (tips.equals("您已支付成功")) {
            LogUtils.e("支付成功的情况!");
            activity.finish();
        }
        activity.showLoadPage(false);
    }

    public void onRightButtonClick() {
    }

    final PayActivity activity;
}
