/*
 * Holds the title view of one category row and the adapter that made it.
 */
package com.brarenia.two.fragment;

import android.widget.TextView;

public class CategoryViewHolder {
    TextView titleView;
    final HomeCategoryAdapter adapter;

    public CategoryViewHolder(HomeCategoryAdapter adapter) {
        this.adapter = adapter;
    }
}
