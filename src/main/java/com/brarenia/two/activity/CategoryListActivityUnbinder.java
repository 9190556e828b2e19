/*
 * Looks up each view of the category list screen from the source through the Finder and stores it
 * in the matching activity field, then on unbind sets those same fields and its own target to
 * null. The required lookups in ButterKnife throw when an id is missing from the layout, and the
 * description string names the field in that error. Each field set in the constructor has a
 * matching null in unbind, so adding or removing a view means editing both places.
 */
package com.brarenia.two.activity;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.brarenia.two.R;
import com.brarenia.two.widget.ErYLoadingPage;

public class CategoryListActivityUnbinder<T extends CategoryListActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  protected T target;

  public CategoryListActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvNewPd = finder.findRequiredViewAsType(source, R.id.tv_new_pd, "field 'mTvNewPd'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mGvContentRefresh = finder.findRequiredViewAsType(source, R.id.gv_content_refresh, "field 'mGvContentRefresh'", PullToRefreshGridView.class);
    target.mHomeTitle = finder.findRequiredViewAsType(source, R.id.home_title, "field 'mHomeTitle'", RelativeLayout.class);
    target.mTvTitleName = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
    target.mArraw = finder.findRequiredViewAsType(source, R.id.iv_arraw, "field 'mArraw'", ImageView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_center_text, "field 'mTitle'", TextView.class);
    target.mRight = finder.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mRight'", TextView.class);
    target.mIbRight = finder.findRequiredViewAsType(source, R.id.ib_right, "field 'mIbRight'", ImageButton.class);
    target.mRlLayout = finder.findRequiredViewAsType(source, R.id.rl_layout, "field 'mRlLayout'", RelativeLayout.class);
    target.mPriceArrow = finder.findRequiredViewAsType(source, R.id.iv_price_log, "field 'mPriceArrow'", ImageView.class);
    target.mLL_price = finder.findRequiredViewAsType(source, R.id.ll_price, "field 'mLL_price'", LinearLayout.class);
    // These three use findRequiredView without a class argument, so no check is made against an
    // expected view class.
    target.mViewNews = finder.findRequiredView(source, R.id.view_news, "field 'mViewNews'");
    target.mViewNum = finder.findRequiredView(source, R.id.view_num, "field 'mViewNum'");
    target.mviewPrice = finder.findRequiredView(source, R.id.view_price, "field 'mviewPrice'");
    target.mListTitle = finder.findRequiredViewAsType(source, R.id.list_title, "field 'mListTitle'", LinearLayout.class);
    target.mListSearchTitle = finder.findRequiredViewAsType(source, R.id.list_search_title, "field 'mListSearchTitle'", LinearLayout.class);
    target.mEmptySearchWords = finder.findRequiredViewAsType(source, R.id.empty_search_words, "field 'mEmptySearchWords'", LinearLayout.class);
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // The loading view is checked against the app's own ErYLoadingPage class rather than a
    // platform widget.
    target.mLlLoadingAll = finder.findRequiredViewAsType(source, R.id.ll_loading_all, "field 'mLlLoadingAll'", ErYLoadingPage.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise write nulls into an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every view field lets the activity stop holding its view hierarchy after unbind;
    // the list mirrors the constructor one for one.
    target.mTvNewPd = null;
    target.mTvPrice = null;
    target.mTvNum = null;
    target.mGvContentRefresh = null;
    target.mHomeTitle = null;
    target.mTvTitleName = null;
    target.mArraw = null;
    target.mTitle = null;
    target.mRight = null;
    target.mIbRight = null;
    target.mRlLayout = null;
    target.mPriceArrow = null;
    target.mLL_price = null;
    target.mViewNews = null;
    target.mViewNum = null;
    target.mviewPrice = null;
    target.mListTitle = null;
    target.mListSearchTitle = null;
    target.mEmptySearchWords = null;
    target.mEtSearch = null;
    target.mLlLoadingAll = null;
    target.mEmptyView = null;

    // Cleared last so the guard above trips on any later unbind call.
    this.target = null;
  }
}
