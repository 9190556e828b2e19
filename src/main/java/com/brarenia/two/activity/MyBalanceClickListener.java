/*
 * Click handler for MyBalanceActivity that only calls loadBalance; it ignores the clicked view.
 */
package com.brarenia.two.activity;

import android.view.View;

class MyBalanceClickListener implements View.OnClickListener {
    final MyBalanceActivity activity;

    MyBalanceClickListener(MyBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadBalance();
    }
}
