/*
 * Handles editor actions on the order confirmation screen: it logs each action id and hides the
 * soft keyboard for the remark field only when the id is IME_NULL.
 */
package com.brarenia.two.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.utils.LogUtils;

class ConfirmOrderEditorActionListener implements TextView.OnEditorActionListener {
    final ConfirmOrderActivity activity;

    ConfirmOrderEditorActionListener(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        LogUtils.e("触发了actionId" + actionId);
        if (actionId == EditorInfo.IME_NULL) {
            KeyBoardUtils.closeKeybord(activity.mEtRemark, activity);
        }
        // Returning true marks every action as consumed, including ids other than IME_NULL.
        return true;
    }
}
