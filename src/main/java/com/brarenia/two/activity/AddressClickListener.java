/*
 * Forwards clicks on an address field to the edit screen's togglePicker, passing the clicked view.
 */
package com.brarenia.two.activity;

import android.view.View;

class AddressClickListener implements View.OnClickListener {
  final ReceiverAddressModifyActivity target;

  AddressClickListener(ReceiverAddressModifyActivity target) {
    this.target = target;
  }

  @Override
  public void onClick(View v) {
    target.togglePicker(v);
  }
}
