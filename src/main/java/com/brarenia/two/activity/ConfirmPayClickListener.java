/*
 * Forwards clicks on the confirm-pay button to PayActivity.confirmPay with the clicked view; the
 * debouncing base class drops repeat clicks that arrive before it resets.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPayClickListener extends DebouncingOnClickListener {
  final PayActivityBinding binding;

  final PayActivity activity;

  ConfirmPayClickListener(PayActivityBinding binding, PayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View arg0) {
    activity.confirmPay(arg0);
  }
}
