/*
 * Retry click that reaches HomeFragment through the handler holding it and runs loadData again.
 */
package com.brarenia.two.fragment;

import android.view.View;

class HomeRetryClickListener implements View.OnClickListener {
    final HomeHandler handler;

    HomeRetryClickListener(HomeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.fragment.loadData();
    }
}
