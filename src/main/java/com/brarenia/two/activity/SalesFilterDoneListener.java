/*
 * Filter dialog choice for condition 2: closes the dialog, resets paging to page 1 with mIsRefresh
 * set, then reloads sales with that condition.
 */
package com.brarenia.two.activity;

import android.view.View;

class SalesFilterDoneListener implements View.OnClickListener {
    final MySalesActivity activity;

    SalesFilterDoneListener(MySalesActivity host) {
        activity = host;
    }
    public void onClick(View v) {
        activity.mFilterDialog.dismiss();
        activity.mCondition = 2;
        activity.mPageNumber = 1;
        activity.mIsRefresh = true;
        activity.loadSales(activity.mCondition);
    }

}
