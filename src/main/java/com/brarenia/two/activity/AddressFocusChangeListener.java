/*
 * Runs the same picker toggle as a click when an address field gains focus; losing focus does
 * nothing.
 */
package com.brarenia.two.activity;

import android.view.View;

class AddressFocusChangeListener implements View.OnFocusChangeListener {
  final ReceiverAddressModifyActivity target;

  AddressFocusChangeListener(ReceiverAddressModifyActivity target) {
    this.target = target;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      target.togglePicker(v);
    }
  }
}
