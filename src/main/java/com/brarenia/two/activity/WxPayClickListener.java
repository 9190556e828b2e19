/*
 * Debounced click handler that forwards to the pay activity's wxPay; butterknife's base class
 * drops further clicks until its posted re-enable runs.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WxPayClickListener extends DebouncingOnClickListener {
  final PayActivityBinding binding;
  final PayActivity activity;

  WxPayClickListener(PayActivityBinding binding, PayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.wxPay(v);
  }
}
