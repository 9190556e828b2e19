/*
 * Opens the address edit screen for an existing entry, with editTag "1" and the entry's name,
 * street, phone, id, region, province, county, city and default flag as extras.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.bean.ReceiverAddressBean;

class EditAddressClickListener implements View.OnClickListener {
  final AddressAdapter adapter;
  /**
   * Kept as an object rather than an index, so the extras always come from this entry.
   */
  final ReceiverAddressBean.Data.ReceiverList contact;

  EditAddressClickListener(AddressAdapter adapter, ReceiverAddressBean.Data.ReceiverList contact) {
    this.adapter = adapter;
    this.contact = contact;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent(adapter.activity, ReceiverAddressModifyActivity.class);
    intent.putExtra("editTag", "1");
    intent.putExtra("person_name", contact.Consignee);
    intent.putExtra("receiver_address", contact.Address);
    intent.putExtra("receiver_phone", contact.Mobile);
    // said is sent as a String, while regionId and isdefault go in with their own types, so the
    // reader needs matching getters.
    intent.putExtra("said", String.valueOf(contact.said));
    intent.putExtra("regionId", contact.RegionId);
    intent.putExtra("provinceName", contact.ProvinceName);
    intent.putExtra("countyName", contact.CountyName);
    intent.putExtra("cityName", contact.CityName);
    intent.putExtra("isdefault", contact.isdefault);
    adapter.activity.startActivity(intent);
  }
}
