/*
 * Asks the address list activity to show its delete dialog for the row index captured when the row
 * was bound.
 */
package com.brarenia.two.activity;

import android.view.View;

class DeleteAddressClickListener implements View.OnClickListener {
  final AddressAdapter adapter;
  final int position;

  DeleteAddressClickListener(AddressAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    adapter.activity.showDeleteDialog(position);
  }
}
