/*
 * Debounced listener for the edit screen's default-address row that calls the activity's
 * setDefaultAddress with the clicked view; butterknife's base drops further clicks until its
 * re-enable, posted to the view, runs.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetDefaultClickListener extends DebouncingOnClickListener {
  final ReceiverAddressModifyActivityBinding binding;
  final ReceiverAddressModifyActivity activity;

  SetDefaultClickListener(ReceiverAddressModifyActivityBinding binding, ReceiverAddressModifyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.setDefaultAddress(v);
  }
}
