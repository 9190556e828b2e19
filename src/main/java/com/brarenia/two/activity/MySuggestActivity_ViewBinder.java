/*
 * ButterKnife ViewBinder for MySuggestActivity: bind returns a MySuggestActivityUnbinder built
 * from the target, finder and source as the Unbinder.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySuggestActivity_ViewBinder implements ViewBinder<MySuggestActivity> {
    @Override
    public Unbinder bind(Finder finder, MySuggestActivity target, Object source) {
        return new MySuggestActivityUnbinder<>(target, finder, source);
    }
}
