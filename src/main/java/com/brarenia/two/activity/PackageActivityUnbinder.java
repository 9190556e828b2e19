/*
 * Binds two TextViews and one Button from PackageActivity's layout into its fields and nulls them
 * in unbind; every lookup is required, so a missing id or a wrong type throws at construction.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class PackageActivityUnbinder<T extends PackageActivity> implements Unbinder {
  protected T target;

  public PackageActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mRight'", TextView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mBillSure = finder.findRequiredViewAsType(source, R.id.bt_bill_sure, "field 'mBillSure'", Button.class);
  }

  public void unbind() {
    T target = this.target;
    // Guards against a second unbind on a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRight = null;
    target.mTitle = null;
    target.mBillSure = null;

    this.target = null;
  }
}
