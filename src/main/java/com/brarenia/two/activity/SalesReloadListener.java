/*
 * Click listener that calls the activity's loadData on each tap.
 */
package com.brarenia.two.activity;

import android.view.View;

class SalesReloadListener implements View.OnClickListener {
    final MySalesActivity activity;

    SalesReloadListener(MySalesActivity host) {
        activity = host;
    }
    public void onClick(View v) {
        activity.loadData();
    }

}
