/*
 * Puts YouHuiQuanActivity's coupon count text, coupon ListView and empty-state text into its
 * fields. Unbind nulls all three and then the target, so a repeated unbind throws.
 */
package com.brarenia.two.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class YouHuiQuanActivityBinding<T extends YouHuiQuanActivity> implements Unbinder {
  protected T target;

  public YouHuiQuanActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mYouHuiQuanNum = finder.findRequiredViewAsType(source, R.id.tvYouHuiQuanNumber, "field 'mYouHuiQuanNum'", TextView.class);
    target.mLv = finder.findRequiredViewAsType(source, R.id.lvYouHuiQuan, "field 'mLv'", ListView.class);
    target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.tvNoData, "field 'mTvEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mYouHuiQuanNum = null;
    target.mLv = null;
    target.mTvEmptyView = null;

    this.target = null;
  }
}
