/*
 * Butter Knife binder whose bind returns a CartActivityBinding built from the target, finder and
 * source.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartActivity_ViewBinder implements ViewBinder<CartActivity> {
  @Override public Unbinder bind(Finder finder, final CartActivity target, Object source) {
    return new CartActivityBinding<>(target, finder, source);
  }
}
