/*
 * ButterKnife ViewBinder for MySalesActivity: bind returns a SalesViewBinder built from the
 * target, finder and source as the Unbinder.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySalesActivity_ViewBinder implements ViewBinder<MySalesActivity> {
    @Override
    public Unbinder bind(Finder finder, MySalesActivity target, Object source) {
        return new SalesViewBinder<>(target, finder, source);
    }
}
