/*
 * Butter Knife binder for MyDataActivity: bind casts the target and createUnbinder returns a
 * MyDataViewBinder built from target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDataActivity_ViewBinder implements ViewBinder {
    public Unbinder createUnbinder(Finder finder, MyDataActivity target, Object source) {
        return new MyDataViewBinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return this.createUnbinder(finder, (MyDataActivity)target, source);
    }
}
