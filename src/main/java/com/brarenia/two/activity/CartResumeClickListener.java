/*
 * Retries loading on tap by calling the activity's onResume directly, so whatever refresh it
 * performs runs again.
 */
package com.brarenia.two.activity;

import android.view.View;

/**
 * 点击重新刷新页面
 */
class CartResumeClickListener implements View.OnClickListener {
    final CartActivity activity;

    CartResumeClickListener(CartActivity cartActivity) {
        activity = cartActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onResume();
    }
}
