/*
 * Wires six views from a BalancePayActivity's layout into the activity's fields on construction
 * and clears them again in unbind, so the activity must not use those fields after unbind. The
 * constructor must run once the layout is in place, because each lookup is required and throws if
 * the id is absent or the view has another type.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.ErYLoadingPage;

public class BalancePayActivityBinder<T extends BalancePayActivity> implements Unbinder {
  protected T target;

  public BalancePayActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mRight'", TextView.class);
    target.mTvBalance = finder.findRequiredViewAsType(source, R.id.tv_getcash_balance_now, "field 'mTvBalance'", TextView.class);
    target.mEtBalance = finder.findRequiredViewAsType(source, R.id.et_getcash_money, "field 'mEtBalance'", EditText.class);
    target.mSure = finder.findRequiredViewAsType(source, R.id.bt_sure, "field 'mSure'", Button.class);
    target.mLlLoading = finder.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", ErYLoadingPage.class);
  }

  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitle = null;
    target.mRight = null;
    target.mTvBalance = null;
    target.mEtBalance = null;
    target.mSure = null;
    target.mLlLoading = null;

    this.target = null;
  }
}
