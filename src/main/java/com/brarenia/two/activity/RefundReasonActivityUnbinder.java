/*
 * Binds the three views of RefundReasonActivity by resource id: the reason ListView and the title
 * bar's centre and right TextViews. unbind nulls them again and throws if it is called a second
 * time.
 */
package com.brarenia.two.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class RefundReasonActivityUnbinder<T extends RefundReasonActivity> implements Unbinder { protected T target;

  public RefundReasonActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    // lv_list must be a ListView, or the lookup throws before the title fields are bound.
    target.mRefundReasonList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'mRefundReasonList'", ListView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mTitle'", TextView.class);
    target.mRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefundReasonList = null;
    target.mTitle = null;
    target.mRight = null;

    this.target = null;
  }
}
