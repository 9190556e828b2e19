/*
 * Connects a CartActivity to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. It also attaches click listeners to the go-home text, the
 * check-all row and the pay text. Views that carry a listener are also kept here, so unbind can
 * detach their listeners after the activity's fields are set to null. Run the constructor once the
 * layout exists; unbind works only once per binding.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.swipelistview.SwipeListView;

public class CartActivityBinding<T extends CartActivity> implements Unbinder {
  /**
   * Activity being bound. Unbind sets it to null, and that null marks the binding as cleared.
   */
  protected T target;

  private View toHomeView;

  private View checkAllView;

  private View payView;

  public CartActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSpCart = finder.findRequiredViewAsType(source, R.id.sp_cart, "field 'mSpCart'", SwipeListView.class);
    target.mTvAllPrice = finder.findRequiredViewAsType(source, R.id.tv_AllPrice, "field 'mTvAllPrice'", TextView.class);
    target.mCbCheckAll = finder.findRequiredViewAsType(source, R.id.cb_check_all, "field 'mCbCheckAll'", CheckBox.class);
    // One lookup serves both the field and the listener, so the same View is cast into mTv2Home
    // and kept in toHomeView.
    View view = finder.findRequiredView(source, R.id.tv_to_home, "field 'mTv2Home' and method 'toHome'");
    target.mTv2Home = finder.castView(view, R.id.tv_to_home, "field 'mTv2Home'", TextView.class);
    toHomeView = view;
    view.setOnClickListener(new CartToHomeClickListener(this, target));
    target.mLlEmptyView = finder.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_checked_all, "field 'mLLCheckedAll' and method 'checkedAll'");
    target.mLLCheckedAll = finder.castView(view, R.id.ll_checked_all, "field 'mLLCheckedAll'", LinearLayout.class);
    checkAllView = view;
    view.setOnClickListener(new CartCheckAllListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_Pay, "field 'mPay' and method 'toPay'");
    target.mPay = finder.castView(view, R.id.tv_Pay, "field 'mPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new CartToPayListener(this, target));
    target.RelFree = finder.findRequiredViewAsType(source, R.id.rel_free,"field 'RelFree'", RelativeLayout.class);
    target.freeText = finder.findRequiredViewAsType(source, R.id.tvmoney,"field 'freeText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpCart = null;
    target.mTvAllPrice = null;
    target.mCbCheckAll = null;
    target.mTv2Home = null;
    target.mLlEmptyView = null;
    target.mLLCheckedAll = null;
    target.mPay = null;
    target.RelFree = null;
    target.freeText = null;

    // Detaching each listener drops the view's reference to it and, through
    // CartToHomeClickListener, to the activity.
    toHomeView.setOnClickListener(null);
    toHomeView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    payView.setOnClickListener(null);
    payView = null;

    this.target = null;
  }
}
