/*
 * Debounced click handler that forwards to the pay activity's cmdPay; butterknife's base class
 * drops further clicks until its posted re-enable runs.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CmdPayClickListener extends DebouncingOnClickListener {
  final PayActivityBinding binding;
  final PayActivity activity;

  CmdPayClickListener(PayActivityBinding binding, PayActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.cmdPay(v);
  }
}
