/*
 * Opens CategoryListActivity for the tapped home category, passing its id as fid, its name as
 * emptyInfo and homeSearch as 2, then closes the drawer.
 */
package com.brarenia.two.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.bean.HomeBean;
import com.brarenia.two.utils.LogUtils;

class HomeCategoryClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    HomeCategoryClickListener(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.e("点击了首页分类条目:" + position);
        HomeBean.Data.Category
                category =
                fragment.categoryAdapter.getCategory(position);
        Intent intent = new Intent(fragment.activity, CategoryListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("fid", category.cateId);
        intent.putExtra("emptyInfo", category.catetName);
        // The whole catelist from homeBean is sent, not only the tapped entry, after
        // convertCategories turns it into an extra value.
        intent.putExtra("data", fragment.convertCategories(fragment.homeBean.data.catelist));
        intent.putExtra("homeSearch", 2);
        fragment.activity.startActivity(intent);
        fragment.drawerLayout.closeDrawers();
    }
}
