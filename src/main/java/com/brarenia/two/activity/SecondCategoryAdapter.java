/*
 * Feeds a list of second-level categories into a list view of single-title rows. Recycled rows are
 * reused through a holder stored as the row's tag. Each row gets a click listener that carries its
 * category and pushes the choice back into the owning activity. A null list is shown as zero rows.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.R;
import com.brarenia.two.bean.CategoryZsBean;

import java.util.List;

class SecondCategoryAdapter extends BaseAdapter {
    private final List<CategoryZsBean.Data.SecondCategoryArray> secondList;

    /**
     * The raw List is stored without a copy, so later changes to the caller's list appear at the
     * next redraw.
     */
    public SecondCategoryAdapter(CategoryListActivity categoryListActivity, List secondCategoryArray) {
        this.activity = categoryListActivity;
        this.secondList = secondCategoryArray;
    }

    final CategoryListActivity activity;

    @Override
    public int getCount() {
        int size = 0;
        if (secondList != null) {
            size = secondList.size();
        } else {
            LogUtils.i("--mSecondList.size:" + size);
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        if (secondList != null) {
            return secondList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SecondCategoryViewHolder viewHolder;

        // A row is inflated only when no recycled view is offered; otherwise the holder in the tag
        // saves repeating findViewById.
        if (convertView == null) {
            convertView = View.inflate(activity.getApplicationContext(), R.layout.second_category_item, null);
            viewHolder = new SecondCategoryViewHolder();
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_secondCateItemName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SecondCategoryViewHolder) convertView.getTag();
        }

        //赋值
        final CategoryZsBean.Data.SecondCategoryArray category = secondList.get(position);
        viewHolder.titleView.setText(category.sTitle);
        LogUtils.i("--mSecondList.catetName:" + category.sTitle);

        // A new listener is set on every bind, replacing the one from the row's previous position,
        // so a recycled row never reports an old category.
        convertView.setOnClickListener(new SecondCategoryClickListener(this, category));
        return convertView;
    }
}
