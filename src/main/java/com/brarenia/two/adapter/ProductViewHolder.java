/*
 * Caches the image and text views of a product row, which ProductListAdapter stores as the view's
 * tag.
 */
package com.brarenia.two.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ProductViewHolder {
  ImageView image;
  TextView priceText;
  TextView nameText;
  TextView infoText;
}
