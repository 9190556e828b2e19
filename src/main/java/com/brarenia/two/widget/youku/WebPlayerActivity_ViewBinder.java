/*
 * Butter Knife binder for the web player screen. It creates the binding that fills the three view
 * fields and returns it for a later unbind.
 */
package com.brarenia.two.widget.youku;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WebPlayerActivity_ViewBinder implements ViewBinder<WebPlayerActivity> {
  @Override public Unbinder bind(final Finder finder, final WebPlayerActivity target, Object source) {
    // The returned object both binds now and unbinds later.
    return new WebPlayerActivity_ViewBinding<>(target, finder, source);
  }
}
