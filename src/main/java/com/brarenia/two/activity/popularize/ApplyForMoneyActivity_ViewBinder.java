/*
 * Butter Knife binder for ApplyForMoneyActivity: bind returns a new ApplyForMoneyUnbinder built
 * from the target, finder and source it receives.
 */
package com.brarenia.two.activity.popularize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ApplyForMoneyActivity的绑定类
 */

public final class ApplyForMoneyActivity_ViewBinder implements ViewBinder<ApplyForMoneyActivity> {
    @Override
    public Unbinder bind(Finder finder, ApplyForMoneyActivity target, Object source) {
        return new ApplyForMoneyUnbinder<>(target, finder, source);
    }
}
