/*
 * Butter Knife binder for MyIncomeActivity: bind returns a new MyIncomeActivityBinder built from
 * the target, finder and source.
 */
package com.brarenia.two.activity.popularize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * MyIncomeActivity的绑定类
 */

public final class MyIncomeActivity_ViewBinder implements ViewBinder<MyIncomeActivity> {
    @Override
    public Unbinder bind(Finder finder, MyIncomeActivity target, Object source) {
        return new MyIncomeActivityBinder<>(target, finder, source);
    }
}
