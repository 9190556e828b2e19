/*
 * Feeds the activity's address list into a RecyclerView, reading the list straight from the
 * activity on every count and bind, so a replaced list shows up after a notify. Each row shows the
 * default marker, the joined address, name and phone, and gets edit and delete listeners, plus a
 * select listener when the activity allows choosing.
 */
package com.brarenia.two.activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarenia.two.R;
import com.brarenia.two.bean.ReceiverAddressBean;
import com.brarenia.two.utils.LogUtils;

class AddressAdapter extends RecyclerView.Adapter {
  final PersonalAddressActivity activity;

  AddressAdapter(PersonalAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getItemCount() {
    // Requires addressList to be non-null whenever the RecyclerView asks for a count.
    return activity.addressList.size();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createAddressViewHolder(parent, viewType);
  }
  
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindAddress((AddressViewHolder) holder, position);
  }

  public void bindAddress(final AddressViewHolder holder, final int position) {
    ReceiverAddressBean.Data.ReceiverList data = activity.addressList.get(position);
    // Both branches set all three markers because holders are recycled and would otherwise keep a
    // previous row's state; only isdefault equal to 1 counts as default.
    if (data.isdefault == 1) {
      holder.defaultLabel.setVisibility(View.VISIBLE);
      holder.defaultIcon.setVisibility(View.VISIBLE);
      holder.notDefaultIcon.setVisibility(View.GONE);
    } else {
      holder.defaultLabel.setVisibility(View.GONE);
      holder.defaultIcon.setVisibility(View.GONE);
      holder.notDefaultIcon.setVisibility(View.VISIBLE);
    }
    // Joins with commas, e.g. province A, city B, county C and street D give "A,B,C,D".
    holder.addressText.setText(
        data.ProvinceName + "," + data.CityName + "," + data.CountyName + "," + data.Address);
    holder.consigneeText.setText(data.Consignee);
    holder.phoneText.setText(data.Mobile);
    holder.editButton.setOnClickListener(new EditAddressClickListener(this, data));
    // The delete listener keeps the bind-time index, while the edit listener keeps the entry
    // itself.
    holder.deleteButton.setOnClickListener(new DeleteAddressClickListener(this, position));
    if (activity.canSelect) {
      LogUtils.e("可以点击收货地址!");
      holder.itemView.setBackgroundResource(R.drawable.address_item_selector);
      holder.itemView.setOnClickListener(new SelectAddressResultListener(this, position));
    } else {
      LogUtils.e("不可点击收货地址!");
      holder.itemView.setBackgroundResource(R.drawable.address_item_normal_bg);
      // Clearing the listener stops a recycled row from keeping a select action bound while
      // selection was on.
      holder.itemView.setOnClickListener(null);
    }
  }

  public AddressViewHolder createAddressViewHolder(final ViewGroup parent, final int viewType) {
    return new AddressViewHolder(this,
        LayoutInflater.from(activity).inflate(R.layout.item_activity_personal_address, parent,
            false));
  }
}
