/*
 * Binds the pull-to-refresh RecyclerView into MySalesActivity.mRefreshRecyclerView at
 * construction, and fails if that id is missing or of another type. unbind clears the field, and
 * unbinding twice throws IllegalStateException.
 */
package com.brarenia.two.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.brarenia.two.R;

public class SalesViewBinder<T extends MySalesActivity> implements Unbinder {
  protected T target;

  public SalesViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mRefreshRecyclerView = finder.findRequiredViewAsType(source, R.id.refresh_recycler_view, "field 'mRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshRecyclerView = null;

    this.target = null;
  }
}
