/*
 * Butter Knife binder for InputInformationActivity: bind returns a new
 * InputInformationActivityBinder built from the supplied target, finder and source.
 */
package com.brarenia.two.activity.popularize;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * InputInformationActivity的绑定类
 */

public final class InputInformationActivity_ViewBinder implements ViewBinder<InputInformationActivity> {
    @Override
    public Unbinder bind(Finder finder, InputInformationActivity target, Object source) {
        return new InputInformationActivityBinder<>(target, finder, source);
    }
}
