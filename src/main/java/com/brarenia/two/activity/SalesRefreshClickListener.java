/*
 * Click listener that opens the sales filter dialog through showFilterDialog; it does not reload
 * anything itself.
 */
package com.brarenia.two.activity;

import android.view.View;

class SalesRefreshClickListener implements View.OnClickListener {
    final MySalesActivity activity;

    SalesRefreshClickListener(MySalesActivity host) {
        activity = host;
    }
    public void onClick(View v) {
        activity.showFilterDialog();
    }

}
