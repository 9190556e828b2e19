/*
 * Caches the six child views of one order-detail product row so that ProductListAdapter can refill
 * a recycled row without looking them up again.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ProductViewHolder {
    ImageView imageView;
    TextView quantityView;
    TextView nameView;
    TextView priceView;
    TextView detailView;
    Button refundButton;

    ProductViewHolder() {
    }
}
