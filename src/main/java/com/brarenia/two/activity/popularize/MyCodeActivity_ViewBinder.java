/*
 * Butter Knife binder for MyCodeActivity: bind returns a new MyCodeActivityBinder from the given
 * target, finder and source.
 */
package com.brarenia.two.activity.popularize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * MyCodeActivity的绑定类
 */

public final class MyCodeActivity_ViewBinder implements ViewBinder<MyCodeActivity> {
    @Override
    public Unbinder bind(Finder finder, MyCodeActivity target, Object source) {
        return new MyCodeActivityBinder<>(target, finder, source);
    }
}
