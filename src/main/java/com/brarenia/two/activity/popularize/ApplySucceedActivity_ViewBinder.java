/*
 * Butter Knife binder for ApplySucceedActivity: bind returns a new ApplySucceedActivityBinder
 * built from the given target, finder and source.
 */
package com.brarenia.two.activity.popularize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ApplySucceedActivity的绑定类
 */

public final class ApplySucceedActivity_ViewBinder implements ViewBinder<ApplySucceedActivity> {
    @Override
    public Unbinder bind(Finder finder, ApplySucceedActivity target, Object source) {
        return new ApplySucceedActivityBinder<>(target, finder, source);
    }
}
