/*
 * ButterKnife view binder for HomeSearchActivity: the constructor looks up five required views in
 * source and stores them in the activity's fields, and unbind clears those fields and its own
 * target reference. Binding must happen after the layout is set, because a missing ID makes the
 * required lookup fail.
 */
package com.brarenia.two.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class HomeSearchActivityBinder<T extends HomeSearchActivity> implements Unbinder {
  protected T target;

  public HomeSearchActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mContent = finder.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", EditText.class);
    target.mCancel = finder.findRequiredViewAsType(source, R.id.mCancel, "field 'mCancel'", ImageView.class);
    target.mLv = finder.findRequiredViewAsType(source, R.id.mLv, "field 'mLv'", ListView.class);
    target.mButtonCancel = finder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mButtonCancel'", Button.class);
    target.mLlContainer = finder.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContent = null;
    target.mCancel = null;
    target.mLv = null;
    target.mButtonCancel = null;
    target.mLlContainer = null;

    this.target = null;
  }
}
