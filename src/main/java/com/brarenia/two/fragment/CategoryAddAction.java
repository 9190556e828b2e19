/*
 * Turns one Category into a CategoryZsBean.Data entry and appends it to the shared bean. The entry
 * copies the category's name and id and gets an empty second-level list.
 */
package com.brarenia.two.fragment;

import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.bean.HomeBean.Data.Category;

import java.util.ArrayList;

import rx.functions.Action1;

class CategoryAddAction implements Action1 {
    final H5HomeFragment fragment;
    final CategoryZsBean bean;

    CategoryAddAction(H5HomeFragment fragment, CategoryZsBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void call(Object arg) {
        Category category = (Category)arg;
        CategoryZsBean.Data data = bean.new Data();
        data.fTitle = category.catetName;
        data.secondCategoryArray = new ArrayList<>();
        data.fid = category.cateId;
        // Appends without checking, so the same category given twice adds two entries; bean.data
        // must already exist.
        bean.data.add(data);
    }


}
