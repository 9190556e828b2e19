/*
 * Back-home click on the success screen: it sets the application's is2Home flag, then starts the
 * main activity.
 */
package com.brarenia.two.activity.popularize;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.activity.MainActivity;

class ApplySucceedHomeClickListener implements View.OnClickListener {

    final ApplySucceedActivity activity;

    ApplySucceedHomeClickListener(ApplySucceedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the start, so it is already true when MainActivity runs.
        activity.mBaseApp.is2Home = true;
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

}
