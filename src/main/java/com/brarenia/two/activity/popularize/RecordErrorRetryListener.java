/*
 * Retry click on the apply-record screen's error page; it reruns the activity's initData to reload
 * the records.
 */
package com.brarenia.two.activity.popularize;

import android.view.View;

class RecordErrorRetryListener implements View.OnClickListener {

    final ApplyRecordActivity activity;

    RecordErrorRetryListener(ApplyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initData();
    }

}
