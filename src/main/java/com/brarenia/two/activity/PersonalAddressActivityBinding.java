/*
 * Binds the address list screen's list view and empty-state layout into the activity, failing at
 * construction if either id is missing or has another type. unbind clears both fields and may run
 * only once, since it nulls target and throws on a second call.
 */
package com.brarenia.two.activity;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.ListRecyclerView;

public class PersonalAddressActivityBinding<T extends PersonalAddressActivity> implements Unbinder {
  protected T target;

  public PersonalAddressActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLvAddress = finder.findRequiredViewAsType(source, R.id.lv_peraonal_address, "field 'mLvAddress'", ListRecyclerView.class);
    target.mTvEmptyView = finder.findRequiredViewAsType(source, R.id.rl_emptyView, "field 'mTvEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvAddress = null;
    target.mTvEmptyView = null;

    this.target = null;
  }
}
