/*
 * Butter Knife binder for the native player screen. It hands each bind request to a new binding
 * object, which the caller keeps as its Unbinder.
 */
package com.brarenia.two.widget.youku;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class OrginalPlayerActivity_ViewBinder implements ViewBinder<OrginalPlayerActivity> {
  @Override public Unbinder bind(final Finder finder, final OrginalPlayerActivity target, Object source) {
    // The returned binding does the view lookups in its constructor.
    return new OrginalPlayerActivity_ViewBinding<>(target, finder, source);
  }
}
