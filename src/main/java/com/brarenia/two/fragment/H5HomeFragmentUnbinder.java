/*
 * Binds H5HomeFragment's five view fields from the layout by id and clears them again on unbind.
 * The fields are the loading page, black area, drawer layout, pull-to-refresh scroll view and web
 * view. The constructor does the binding, so the fields are set once it returns. Each lookup is
 * required, and the quoted field name is what the error reports if a view is missing or has the
 * wrong type.
 */
package com.brarenia.two.fragment;

import android.support.v4.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.internal.MyWebView;
import com.brarenia.two.R;
import com.brarenia.two.widget.ErYLoadingPage;

public class H5HomeFragmentUnbinder<T extends H5HomeFragment> implements Unbinder {
  protected T target;

  public H5HomeFragmentUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mLoadingPage = finder.findRequiredViewAsType(source, R.id.load_page, "field 'mLoadingPage'", ErYLoadingPage.class);
    target.mLefrMenuBlackArea = finder.findRequiredView(source, R.id.lefr_menu_black_area, "field 'mLefrMenuBlackArea'");
    target.mDrawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mSvTop = finder.findRequiredViewAsType(source, R.id.pull_refresh_sv, "field 'mSvTop'", PullToRefreshScrollView.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.main_web, "field 'mWebView'", MyWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingPage = null;
    target.mLefrMenuBlackArea = null;
    target.mDrawerLayout = null;
    target.mSvTop = null;
    target.mWebView = null;

    this.target = null;
  }
}
