/*
 * Butter Knife binder for InputApplyMoneyActivity: bind returns a new
 * InputApplyMoneyActivityBinder created from the target, finder and source it is handed.
 */
package com.brarenia.two.activity.popularize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * InputApplyMoneyActivity的绑定类
 */

public final class InputApplyMoneyActivity_ViewBinder implements ViewBinder<InputApplyMoneyActivity> {
    @Override
    public Unbinder bind(Finder finder, InputApplyMoneyActivity target, Object source) {
        return new InputApplyMoneyActivityBinder<>(target, finder, source);
    }
}
