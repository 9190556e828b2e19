/*
 * Backs the home category list with one title row per category, each showing its catetName;
 * HomeCategoryClickListener reads categories back through getCategory.
 */
package com.brarenia.two.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.bean.HomeBean;

import java.util.List;

class HomeCategoryAdapter extends BaseAdapter {
    final HomeFragment fragment;
    private final List<HomeBean.Data.Category> categories;

    public HomeCategoryAdapter(HomeFragment fragment, List<HomeBean.Data.Category> categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    /**
     * A position outside the list throws IndexOutOfBoundsException, as List.get does.
     */
    public HomeBean.Data.Category getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return getCategory(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        // Only a new row is inflated and given a holder in its tag; a recycled convertView reuses
        // its holder, so findViewById runs once per row view.
        if (convertView == null) {
            holder = new CategoryViewHolder(this);
            convertView = View.inflate(fragment.activity, R.layout.item_category_title, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        // Binding runs on both paths, so a recycled row always gets the title for its new
        // position.
        HomeBean.Data.Category category = categories.get(position);
        holder.titleView.setText(category.catetName);
        return convertView;
    }
}
