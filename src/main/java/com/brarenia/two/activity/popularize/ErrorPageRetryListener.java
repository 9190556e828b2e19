/*
 * Retry click on the team screen's error page; it reruns the activity's loadData.
 */
package com.brarenia.two.activity.popularize;

import android.view.View;

class ErrorPageRetryListener implements View.OnClickListener {

    final MyTeamActivity activity;

    ErrorPageRetryListener(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
    }
}
