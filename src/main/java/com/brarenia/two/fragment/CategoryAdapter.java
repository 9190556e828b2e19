/*
 * Lists the drawer categories for H5HomeFragment, one row per Category showing its name. getView
 * recycles rows through a CategoryViewHolder2 stored as the row's tag, so the title TextView is
 * looked up only when a row is first inflated.
 */
package com.brarenia.two.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.bean.HomeBean.Data.Category;

import java.util.List;

class CategoryAdapter extends BaseAdapter {
    final H5HomeFragment fragment;

    private final List<Category> categories;

    /**
     * The list is kept as given, not copied, so later changes to it show once the adapter is
     * refreshed; each element is read as a Category.
     */
    public CategoryAdapter(H5HomeFragment fragment, List categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    public Category getCategory(int position) {
        return this.categories.get(position);
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getCategory(position);
    }

    /**
     * Row ids are the positions themselves, so row 3 gets id 3 and ids shift when the list
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder2 holder;
        if (convertView == null) {
            holder = new CategoryViewHolder2(this);
            convertView = View.inflate(fragment.context, R.layout.drawer_category_item, null);
            holder.titleView = (TextView)convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder2)convertView.getTag();
        }

        Category c = this.categories.get(position);
        holder.titleView.setText(c.catetName);
        return convertView;
    }
}
