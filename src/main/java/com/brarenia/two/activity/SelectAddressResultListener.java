/*
 * When the list is opened for choosing, a row tap returns the chosen entry under "aData" and the
 * list size under "addressNum" with result code 101, then closes the screen.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.bean.ReceiverAddressBean;

class SelectAddressResultListener implements View.OnClickListener {
  final AddressAdapter adapter;
  final int position;

  SelectAddressResultListener(AddressAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // The entry is read at click time by the index kept from binding.
    ReceiverAddressBean.Data.ReceiverList data = adapter.activity.addressList.get(position);
    Intent intent = new Intent();
    intent.putExtra("aData", data);
    intent.putExtra("addressNum", adapter.activity.addressList.size());
    adapter.activity.setResult(101, intent);
    adapter.activity.finish();
  }
}
