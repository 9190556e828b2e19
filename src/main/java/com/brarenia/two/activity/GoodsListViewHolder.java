/*
 * Caches a goods-list row's subviews so GoodsListAdapter avoids repeated findViewById lookups.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class GoodsListViewHolder {
  Button actionButton;
  ImageView image;
    TextView nameText;
  TextView numText;
  TextView priceText;
}
