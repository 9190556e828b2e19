/*
 * Butter Knife binder for MyNickNameActivity: bind casts the target and createUnbinder returns a
 * NickNameViewBinder built from target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyNickNameActivity_ViewBinder implements ViewBinder {
    public Unbinder createUnbinder(Finder finder, MyNickNameActivity target, Object source) {
        return new NickNameViewBinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        return this.createUnbinder(finder, (MyNickNameActivity)target, source);
    }
}
