package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public final class MainActivity_ViewBinder implements butterknife.internal.ViewBinder<MainActivity> {
  @Override
  public  Unbinder bind(Finder finder, MainActivity target, Object source) {
    // Creates the binder that attaches the annotated views from source.
    return new MainActivityBinder<>(target, finder, source);
  }
}
