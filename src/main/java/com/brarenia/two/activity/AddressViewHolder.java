/*
 * Holds the views of one address row, looked up once when the holder is created, so each later
 * bind only sets text, visibility and listeners. The adapter fills address, name, phone, the
 * default label and two markers, and puts the edit and delete listeners on the two layouts.
 */
package com.brarenia.two.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarenia.two.R;

public class AddressViewHolder extends RecyclerView.ViewHolder {
  final AddressAdapter adapter;
  TextView addressText;
  TextView consigneeText;
  TextView phoneText;
  TextView defaultLabel;
  View defaultIcon;
  View notDefaultIcon;
  TextView labelText;
  TextView statusText;
  RelativeLayout editButton;
  RelativeLayout deleteButton;

  public AddressViewHolder(AddressAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    addressText = (TextView) itemView.findViewById(R.id.tv_address);
    consigneeText = (TextView) itemView.findViewById(R.id.tv_person_name);
    phoneText = (TextView) itemView.findViewById(R.id.tv_PEI);
    // The two markers are plain views because only their visibility is switched.
    defaultIcon = itemView.findViewById(R.id.rb_default_address);
    notDefaultIcon = itemView.findViewById(R.id.cb_set_default_address);
    defaultLabel = (TextView) itemView.findViewById(R.id.tv_defualt_address);
    labelText = (TextView) itemView.findViewById(R.id.tv_caozuo);
    statusText = (TextView) itemView.findViewById(R.id.tv);
    editButton = (RelativeLayout) itemView.findViewById(R.id.rl_bianji);
    deleteButton = (RelativeLayout) itemView.findViewById(R.id.rl_caozuo);
  }
}
