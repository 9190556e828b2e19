/*
 * Run on the main thread after a failed refund request: shows a retry toast and hides the refund
 * screen's loading page.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.utils.UIUtils;

class RefundFailRunnable implements Runnable {
  final RefundResultCallback callback;

  RefundFailRunnable(RefundResultCallback callback) {
    this.callback = callback;
  }

  @Override public void run() {
    UIUtils.showToastSafe("提交申请失败请重试!");
    callback.activity.mLlLoadingPage.setVisibility(View.GONE);
  }
}
