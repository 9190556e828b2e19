/*
 * bind passes target, finder and source to a new SetSafeCodeActivityUnbinder and returns it for
 * unbinding later.
 */
package com.brarenia.two.activity.popularize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetSafeCodeActivity_ViewBinder implements ViewBinder<SetSafeCodeActivity> {
    @Override
    public Unbinder bind(Finder finder, SetSafeCodeActivity target, Object source) {
        return new SetSafeCodeActivityUnbinder<>(target, finder, source);
    }
}
