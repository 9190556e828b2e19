/*
 * ButterKnife binder for ModdifySafeCodeActivity: binds the hint TextView, the GridPasswordView
 * digit entry and the next Button from source, and unbind clears all three fields and the target.
 * SafeCodeCheckRunnable and SafeCodeDialogHandler use mTvHint and mEditPsw, so they must run while
 * the views are bound.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.jungly.gridpasswordview.GridPasswordView;
import com.brarenia.two.R;

public class SafeCodeActivityBinder<T extends ModdifySafeCodeActivity> implements Unbinder {
  protected T target;

  public SafeCodeActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvHint = finder.findRequiredViewAsType(source, R.id.mTvHint, "field 'mTvHint'", TextView.class);
    target.mEditPsw = finder.findRequiredViewAsType(source, R.id.mEditPsw, "field 'mEditPsw'", GridPasswordView.class);
    target.mBtnNext = finder.findRequiredViewAsType(source, R.id.mBtnNext, "field 'mBtnNext'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHint = null;
    target.mEditPsw = null;
    target.mBtnNext = null;

    this.target = null;
  }
}
