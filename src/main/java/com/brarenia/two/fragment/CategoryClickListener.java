/*
 * Click handler that asks CategoryFragment to run loadData again, whatever view was clicked.
 */
package com.brarenia.two.fragment;

import android.view.View;

class CategoryClickListener implements View.OnClickListener {
    final CategoryFragment fragment;

    CategoryClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadData();
    }
}
