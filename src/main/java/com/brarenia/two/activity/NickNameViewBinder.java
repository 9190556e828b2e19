/*
 * Binds the nickname EditText into MyNickNameActivity.mNickName at construction and clears it on
 * unbind. A missing or mistyped view makes the constructor fail, and a second unbind throws
 * IllegalStateException.
 */
package com.brarenia.two.activity;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class NickNameViewBinder<T extends MyNickNameActivity> implements Unbinder {
  protected T target;

  public NickNameViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mNickName = finder.findRequiredViewAsType(source, R.id.nickName, "field 'mNickName'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNickName = null;

    this.target = null;
  }
}
