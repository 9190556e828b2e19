/*
 * Checks that both the card number and the password are non-blank after trimming, and calls
 * checkCard only when both are filled.
 */
package com.brarenia.two.activity;

import android.text.TextUtils;
import android.view.View;

import com.brarenia.two.utils.UIUtils;

class PresentCardSubmitListener implements View.OnClickListener {
    final MyPresentCardActivity activity;

    PresentCardSubmitListener(MyPresentCardActivity host) {
        activity = host;
    }
    public void onClick(View v) {
        if (TextUtils.isEmpty(activity.mCardNum.getText().toString().trim())
                || TextUtils.isEmpty(activity.mPsw.getText().toString().trim())) {

            // The card number is tested first, so when both fields are empty only the card number
            // toast appears.
            if (TextUtils.isEmpty(activity.mCardNum.getText().toString()
                    .trim())) {
                UIUtils.showToastSafe("礼金卡号不能为空！", 2);
            } else if (TextUtils.isEmpty(activity.mPsw.getText().toString()
                    .trim())) {
                UIUtils.showToastSafe("密码不能为空！", 2);
            }
        } else {

            activity.checkCard();
        }

    }

}
