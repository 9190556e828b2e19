/*
 * Butter Knife binder for ModdifySafeCodeActivity: bind casts the target and createUnbinder
 * returns a SafeCodeActivityBinder built from target, finder and source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModdifySafeCodeActivity_ViewBinder implements ViewBinder {
    public Unbinder createUnbinder(Finder finder, ModdifySafeCodeActivity target, Object source) {
        return new SafeCodeActivityBinder<>(target, finder, source);
    }

    @Override
    public Unbinder bind(Finder finder, Object target, Object source) {
        // The cast throws ClassCastException if the target is any other type.
        return this.createUnbinder(finder, (ModdifySafeCodeActivity)target, source);
    }
}
