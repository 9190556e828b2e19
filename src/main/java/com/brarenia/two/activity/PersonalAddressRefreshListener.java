/*
 * Holds the address list activity and calls its loadAddressList on every click, keeping no state
 * of its own.
 */
package com.brarenia.two.activity;

import android.view.View;

/**
 * Tapping refresh reloads the address list.
 */
class PersonalAddressRefreshListener implements View.OnClickListener {
  final PersonalAddressActivity activity;

  PersonalAddressRefreshListener(PersonalAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.loadAddressList();
  }
}
