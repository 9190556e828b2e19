/*
 * Retry click that reaches H5HomeFragment through its handler and runs loadData again.
 */
package com.brarenia.two.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final H5HomeHandler handler;

    RetryClickListener(H5HomeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.fragment.loadData();
    }
}
