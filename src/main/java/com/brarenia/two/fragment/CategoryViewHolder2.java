/*
 * Holds a category row's title view so CategoryAdapter can refill recycled rows without another
 * lookup.
 */
package com.brarenia.two.fragment;

import android.widget.TextView;

public class CategoryViewHolder2 {

    final CategoryAdapter adapter;
    TextView titleView;
    public CategoryViewHolder2(CategoryAdapter categoryAdapter) {
        this.adapter = categoryAdapter;
    }


}
