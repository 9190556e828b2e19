/*
 * Supplies ButterKnife's ViewBinder for CategoryListActivity by handing the target, finder and
 * source to a new CategoryListActivityUnbinder, which it returns.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryListActivity_ViewBinder implements ViewBinder<CategoryListActivity> {

    @Override
    public Unbinder bind(Finder finder, CategoryListActivity target, Object source) {
        return new CategoryListActivityUnbinder<>(target, finder, source);
    }
}
