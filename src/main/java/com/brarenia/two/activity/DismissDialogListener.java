/*
 * Closes the address list activity's dialog on click; that dialog must already exist when the
 * button is pressed.
 */
package com.brarenia.two.activity;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
  final PersonalAddressActivity activity;

  DismissDialogListener(PersonalAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.dialog.dismiss();
  }
}
