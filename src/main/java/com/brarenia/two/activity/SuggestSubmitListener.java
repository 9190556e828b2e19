/*
 * Submits feedback after checks. The trimmed contact text is stored on the activity first, then
 * isInputValid must pass. An empty contact is accepted, while a non-empty one must be a mobile
 * number or an email.
 */
package com.brarenia.two.activity;

import android.text.TextUtils;
import android.view.View;

import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;

class SuggestSubmitListener implements View.OnClickListener {
    final MySuggestActivity activity;

    SuggestSubmitListener(MySuggestActivity host) {
        activity = host;
    }
    public void onClick(View v) {
        activity.contactWay = activity.mContactWay.getText().toString().trim();


        if (!activity.isInputValid()) {
            return;
        }

        if (TextUtils.isEmpty(activity.contactWay)) {
            // 提交
            activity.submitSuggest();
        } else {
            // Either format is enough; anything else only shows a toast, and nothing is sent.
            if (StringUtils.isMobilePhoneNum(activity.contactWay)
                    || StringUtils.checkEmail(activity.contactWay)) {
                // 提交
                activity.submitSuggest();
            } else {
                UIUtils.showToastSafe("邮箱或手机号码格式不正确！", 2);
            }

        }

    }

}
