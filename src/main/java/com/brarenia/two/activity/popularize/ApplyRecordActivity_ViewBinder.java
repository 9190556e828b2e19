/*
 * Butter Knife binder for ApplyRecordActivity: bind returns a new ApplyRecordActivityBinder made
 * from the target, finder and source passed in.
 */
package com.brarenia.two.activity.popularize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ApplyRecordActivity的绑定类
 */

public final class ApplyRecordActivity_ViewBinder implements ViewBinder<ApplyRecordActivity> {
    @Override
    public Unbinder bind(Finder finder, ApplyRecordActivity target, Object source) {
        return new ApplyRecordActivityBinder<>(target, finder, source);
    }
}
