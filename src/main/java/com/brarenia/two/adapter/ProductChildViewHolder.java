/*
 * Holds the image view of a product child row in HomeExpandableAdapter, kept as the view's tag.
 */
package com.brarenia.two.adapter;

import android.widget.ImageView;

class ProductChildViewHolder {
  ImageView image;
}
