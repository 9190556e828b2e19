/*
 * ButterKnife binder for MainActivity: the constructor looks up nine required views in source and
 * assigns them to the activity's fields. They cover the bottom bar container, the menu frame, five
 * tab buttons, a number progress bar and the loading page. unbind nulls each field and the target;
 * a second call throws IllegalStateException.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.numberProgressbar.NumberProgressBar;

public class MainActivityBinder<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The field name differs from its ID: mLlBottomContainer is bound from R.id.ll_container, the
    // same ID that HomeSearchActivityBinder uses for mLlContainer.
    target.mLlBottomContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlBottomContainer'", LinearLayout.class);
    target.mVpMenu = finder.findRequiredViewAsType(source, R.id.mVpMenu, "field 'mVpMenu'", FrameLayout.class);
    target.mBtHome = finder.findRequiredViewAsType(source, R.id.bt_home, "field 'mBtHome'", Button.class);
    target.mBtCategory = finder.findRequiredViewAsType(source, R.id.bt_category, "field 'mBtCategory'", Button.class);
    target.mBtCart = finder.findRequiredViewAsType(source, R.id.bt_cart, "field 'mBtCart'", Button.class);
    target.mBtPers = finder.findRequiredViewAsType(source, R.id.bt_pers, "field 'mBtPers'", Button.class);
    target.mBtPopularize = finder.findRequiredViewAsType(source, R.id.bt_popularize, "field 'mBtPopularize'", Button.class);
    // The cast checks for the custom NumberProgressBar type, so the layout must declare that class
    // for this ID.
    target.mNumProgressBar = finder.findRequiredViewAsType(source, R.id.mNumProgressBar, "field 'mNumProgressBar'", NumberProgressBar.class);
    target.mLlLoadingPager = finder.findRequiredViewAsType(source, R.id.mLlLoadingPager, "field 'mLlLoadingPager'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlBottomContainer = null;
    target.mVpMenu = null;
    target.mBtHome = null;
    target.mBtCategory = null;
    target.mBtCart = null;
    target.mBtPers = null;
    target.mBtPopularize = null;
    target.mNumProgressBar = null;
    target.mLlLoadingPager = null;

    this.target = null;
  }
}
