/*
 * Opens CategoryListActivity for the tapped drawer category, then closes the drawer. The extras
 * carry the category id, its name as the empty-state text, the category tree rebuilt from the
 * fragment's home data, and a homeSearch flag of 2.
 */
package com.brarenia.two.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.bean.HomeBean.Data.Category;
import com.brarenia.two.utils.LogUtils;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final H5HomeFragment fragment;

    CategoryItemClickListener(H5HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.e("点击了首页分类条目:" + position);
        // The position indexes the adapter's own list, so that list must match the rows the drawer
        // shows.
        Category c = fragment.categoryAdapter.getCategory(position);

        Intent i = new Intent(fragment.context, CategoryListActivity.class);
        i.putExtra("fid", c.cateId);
        i.putExtra("emptyInfo", c.catetName);
        i.putExtra("data", fragment.buildCategoryBean(fragment.homeData.catelist));
        i.putExtra("homeSearch", 2);
        fragment.context.startActivity(i);
        fragment.mDrawerLayout.closeDrawers();
    }
}
