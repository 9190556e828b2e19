/*
 * Binds the about screen's version TextView into the activity when constructed and clears that
 * field on unbind, so the activity holds the view only between those two calls.
 */
package com.brarenia.two.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class AboutOurActivityUnbinder<T extends AboutOurActivity> implements Unbinder {
  protected T target;

  public AboutOurActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvVersion = null;

    this.target = null;
  }
}
