package com.brarenia.two.adapter;

import android.view.View;

import com.brarenia.two.widget.CategoryItem;

class CategoryToggleClickListener implements View.OnClickListener {
  final CategoryAdapter adapter;
  final CategoryItem item;

  CategoryToggleClickListener(CategoryAdapter adapter, CategoryItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  /**
   * Before this item's openAnim, the previously tapped item also runs openAnim if it is still
   * open, which closes it. This item then becomes expandedItem.
   */
  @Override public void onClick(View v) {
    if (adapter.expandedItem != null && adapter.expandedItem.isTabOpen()) {
      adapter.expandedItem.openAnim();
    }
    item.openAnim();
    adapter.expandedItem = item;
  }
}
