/*
 * Handles the refund submission result: both paths hand UI work to the main thread, failure
 * through RefundFailRunnable and success through RefundSuccessRunnable after a long success toast.
 */
package com.brarenia.two.activity;

import android.widget.Toast;

import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

class RefundResultCallback implements NetUtils.NetResult {
  final RefundActivity activity;

  RefundResultCallback(RefundActivity activity) {
    this.activity = activity;
  }

  @Override public void failResult(String failMsg) {
    UIUtils.runInMainThread(new RefundFailRunnable(this));
  }

  @Override public void successResult(String json, String id) {
    UIUtils.showToastSafe("提交退款申请成功!", Toast.LENGTH_LONG);
    UIUtils.runInMainThread(new RefundSuccessRunnable(this));
  }
}
