/*
 * Hint click on the my-code screen: opens a simple hint dialog with a fixed title and the
 * popularize rule string.
 */
package com.brarenia.two.activity.popularize;

import android.view.Gravity;
import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.UIUtils;

class MyCodeHintClickListener implements View.OnClickListener {

    final MyCodeActivity activity;

    MyCodeHintClickListener(MyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Gravity.START is passed rather than a fixed left, so the alignment follows layout
        // direction.
        DialogUtils.showSimpleHint(activity, "二维码相关说明", UIUtils.getString(R.string.ptlz_popularize_rule),
                Gravity.START);
    }

}
