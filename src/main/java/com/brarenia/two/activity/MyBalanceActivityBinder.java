/*
 * ButterKnife binder for MyBalanceActivity: binds the balance TextView mMyBalance and the button
 * mBtnAdd from source. unbind nulls both fields and then the target, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class MyBalanceActivityBinder<T extends MyBalanceActivity> implements Unbinder {
  protected T target;

  public MyBalanceActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mMyBalance = finder.findRequiredViewAsType(source, R.id.mMyBalance, "field 'mMyBalance'", TextView.class);
    target.mBtnAdd = finder.findRequiredViewAsType(source, R.id.mBtnAdd, "field 'mBtnAdd'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyBalance = null;
    target.mBtnAdd = null;

    this.target = null;
  }
}
