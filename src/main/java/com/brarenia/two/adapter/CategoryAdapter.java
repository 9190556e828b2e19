/*
 * Shows category entries, building a new CategoryItem on every getView call with no view reuse.
 * Each item's toggle gets a CategoryToggleClickListener that shares this adapter. The listener
 * uses expandedItem so that opening one item closes the one opened before it.
 */
package com.brarenia.two.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.widget.CategoryItem;

import java.util.List;

public class CategoryAdapter extends BaseAdapter {
  private final List<CategoryZsBean.Data> categories;
  private final Activity activity;
  private final CategoryZsBean categoryBean;
  CategoryHolder holder = null;
  /**
   * The item whose toggle was tapped last; CategoryToggleClickListener writes it and reads it back
   * on the next tap.
   */
  CategoryItem expandedItem;

  public CategoryAdapter(Activity activity, List<CategoryZsBean.Data> categories,
      CategoryZsBean categoryBean) {
    this.categories = categories;
    this.activity = activity;
    this.categoryBean = categoryBean;
  }

  @Override public int getCount() {
    return categories.size();
  }

  @Override public Object getItem(int position) {
    return categories.get(position);
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    CategoryZsBean.Data data = categories.get(position);
    LogUtils.e("this Postion:" + position);
    // convertView is ignored, so each call builds a new item and binds it with the row data and
    // the whole bean.
    final CategoryItem item = new CategoryItem(activity);
    item.setData(data, categoryBean);
    item.getmLvToggleOpen().setOnClickListener(new CategoryToggleClickListener(this, item));
    return item;
  }
}
