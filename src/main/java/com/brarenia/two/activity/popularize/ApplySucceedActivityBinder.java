/*
 * Binds the success screen's back-home layout into the activity's field and nulls it in unbind,
 * after which the binder holds no target.
 */
package com.brarenia.two.activity.popularize;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class ApplySucceedActivityBinder<T extends ApplySucceedActivity> implements Unbinder {
  protected T target;

  public ApplySucceedActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mLiBackHome = finder.findRequiredViewAsType(source, R.id.lin_back_home, "field 'mLiBackHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiBackHome = null;

    this.target = null;
  }
}
