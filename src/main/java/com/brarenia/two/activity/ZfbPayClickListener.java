/*
 * Forwards debounced clicks on the payment_zfb view to PayActivity.zfbPay with the clicked view;
 * PayActivityBinding attaches this listener and removes it in unbind.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZfbPayClickListener extends DebouncingOnClickListener {
  final PayActivityBinding binding;

  final PayActivity activity;

  ZfbPayClickListener(PayActivityBinding binding, PayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View arg0) {
    activity.zfbPay(arg0);
  }
}
