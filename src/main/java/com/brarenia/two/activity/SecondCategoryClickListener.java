/*
 * When a second-level category row is tapped, writes the chosen category into the list activity's
 * filter state, dismisses the category popup and reloads the list.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.utils.LogUtils;

class SecondCategoryClickListener implements View.OnClickListener {
    final CategoryZsBean.Data.SecondCategoryArray category;
    final SecondCategoryAdapter adapter;

    SecondCategoryClickListener(SecondCategoryAdapter adapter, CategoryZsBean.Data.SecondCategoryArray secondCategoryArray) {
        this.adapter = adapter;
        this.category = secondCategoryArray;
    }

    @Override
    public void onClick(View v) {
        LogUtils.i("--dismiss:");
        adapter.activity.categoryId = category.sid;//重新选择的分类id
        adapter.activity.isHomeSearch = false;
        // Category, search flag, page 1 and needReload are all set before reloadList is called, so
        // it runs with the new selection from its first page.
        adapter.activity.page = 1;
        adapter.activity.needReload = true;//需要刷新数据
        adapter.activity.mTvTitleName.setText(category.sTitle);//设置标题

        adapter.activity.popupWindow.dismiss();
        adapter.activity.reloadList();
    }
}
