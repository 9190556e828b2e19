/*
 * On click, sets the activity's editTag to "-1" first and then passes the entry at the bound
 * position to deleteAddress.
 */
package com.brarenia.two.activity;

import android.view.View;

class AddressSelectListener implements View.OnClickListener {
  final PersonalAddressActivity activity;
  final int position;

  AddressSelectListener(PersonalAddressActivity activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    activity.editTag = "-1";
    activity.deleteAddress(activity.addressList.get(position));
  }
}
