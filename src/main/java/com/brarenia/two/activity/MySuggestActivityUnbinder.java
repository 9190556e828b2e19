/*
 * Binds two EditText fields and one TextView from MySuggestActivity's layout into its fields, and
 * nulls them in unbind so the activity no longer holds the views. Each lookup is required, so
 * constructing this before the layout is set throws.
 */
package com.brarenia.two.activity;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class MySuggestActivityUnbinder<T extends MySuggestActivity> implements Unbinder {
  protected T target;

  public MySuggestActivityUnbinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mContent = finder.findRequiredViewAsType(source, R.id.et_suggest, "field 'mContent'", EditText.class);
    target.mContactWay = finder.findRequiredViewAsType(source, R.id.et_suggest_contact, "field 'mContactWay'", EditText.class);
    target.mTvInputTextNum = finder.findRequiredViewAsType(source, R.id.tv_input_text_num, "field 'mTvInputTextNum'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mContent = null;
    target.mContactWay = null;
    target.mTvInputTextNum = null;

    this.target = null;
  }
}
