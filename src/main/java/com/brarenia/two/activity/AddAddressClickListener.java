/*
 * Add button handler for the address list: it shows a dialog or opens the edit screen in add mode.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.utils.DialogTishi;

class AddAddressClickListener implements View.OnClickListener {
  final PersonalAddressActivity activity;

  AddAddressClickListener(PersonalAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Only a list of exactly 8 entries shows the dialog; a null list or any other size opens the
    // edit screen with editTag "0" and no other extras.
    if (activity.addressList != null && activity.addressList.size() == 8) {
      DialogTishi.showDialog(activity);
    } else {
      Intent intent = new Intent(activity, ReceiverAddressModifyActivity.class);
      intent.putExtra("editTag", "0");
      activity.startActivity(intent);
    }
  }
}
