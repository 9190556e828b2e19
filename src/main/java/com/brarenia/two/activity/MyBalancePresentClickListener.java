/*
 * Click handler that opens MyPresentCardActivity from MyBalanceActivity without finishing it, so
 * Back returns to the balance screen.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

class MyBalancePresentClickListener implements View.OnClickListener {
    final MyBalanceActivity activity;

    MyBalancePresentClickListener(MyBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                MyPresentCardActivity.class);
        activity.startActivity(intent);
    }
}
