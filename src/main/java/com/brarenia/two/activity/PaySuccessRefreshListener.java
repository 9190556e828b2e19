package com.brarenia.two.activity;

import android.view.View;

/**
 * Tapping refresh reloads the order data through initData.
 */
class PaySuccessRefreshListener implements View.OnClickListener {
  final PaySuccessActivity activity;

  PaySuccessRefreshListener(PaySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.initData();
  }
}
