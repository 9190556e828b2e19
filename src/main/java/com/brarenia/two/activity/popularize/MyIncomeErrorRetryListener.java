/*
 * Retry click on the income screen's error page; it calls the activity's loadIncome again to
 * repeat the request.
 */
package com.brarenia.two.activity.popularize;

import android.view.View;

class MyIncomeErrorRetryListener implements View.OnClickListener {

    final MyIncomeActivity activity;

    MyIncomeErrorRetryListener(MyIncomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadIncome();
    }
}
