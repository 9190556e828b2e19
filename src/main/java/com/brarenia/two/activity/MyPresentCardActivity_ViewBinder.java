/*
 * ButterKnife ViewBinder for MyPresentCardActivity: bind returns a PresentCardViewBinder built
 * from the target, finder and source as the Unbinder.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPresentCardActivity_ViewBinder implements ViewBinder<MyPresentCardActivity> {
    @Override
    public Unbinder bind(Finder finder, MyPresentCardActivity target, Object source) {
        return new PresentCardViewBinder<>(target, finder, source);
    }
}
