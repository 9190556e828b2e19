/*
 * Holds the image view of a group row in HomeExpandableAdapter, kept as that row's view tag.
 */
package com.brarenia.two.adapter;

import android.widget.ImageView;

class CategoryGroupViewHolder {
  ImageView image;
}
