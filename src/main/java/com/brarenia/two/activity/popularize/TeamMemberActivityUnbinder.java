/*
 * Binds the team member screen's pull-to-refresh list, letter overlay text and side bar into the
 * activity by id, and nulls all three in unbind.
 */
package com.brarenia.two.activity.popularize;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brarenia.two.R;
import com.brarenia.two.widget.sort_listview.SideBar;

public class TeamMemberActivityUnbinder<T extends TeamMemberActivity> implements Unbinder {
  protected T target;

  public TeamMemberActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mLvContentRefresh = finder.findRequiredViewAsType(source, R.id.lv_content_refresh, "field 'mLvContentRefresh'", PullToRefreshListView.class);
    // dialog is the TextView that SideBarTouchListener makes visible while a letter is touched.
    target.dialog = finder.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = finder.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvContentRefresh = null;
    target.dialog = null;
    target.sideBar = null;

    this.target = null;
  }
}
