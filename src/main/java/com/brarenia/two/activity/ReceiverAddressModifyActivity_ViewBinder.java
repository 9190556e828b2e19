/*
 * Butter Knife binder that creates a ReceiverAddressModifyActivityBinding from the finder and
 * source for ReceiverAddressModifyActivity.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiverAddressModifyActivity_ViewBinder implements
    ViewBinder<ReceiverAddressModifyActivity> {
  @Override
  public Unbinder bind(Finder finder, ReceiverAddressModifyActivity target, Object source) {
    return new ReceiverAddressModifyActivityBinding<>(target, finder, source);
  }
}
