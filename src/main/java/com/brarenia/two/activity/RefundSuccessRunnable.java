/*
 * After a successful refund request, hides the loading page and then closes the refund screen.
 */
package com.brarenia.two.activity;

import android.view.View;

class RefundSuccessRunnable implements Runnable {
  final RefundResultCallback callback;

  RefundSuccessRunnable(RefundResultCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    callback.activity.mLlLoadingPage.setVisibility(View.GONE);
    callback.activity.finish();
  }
}
