/*
 * Butter Knife binder for MyBalanceActivity: bind casts the target and createUnbinder returns a
 * MyBalanceActivityBinder built from target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBalanceActivity_ViewBinder implements ViewBinder {
    public Unbinder createUnbinder(Finder finder, MyBalanceActivity target, Object source) {
        return new MyBalanceActivityBinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return this.createUnbinder(finder, (MyBalanceActivity)target, source);
    }
}
