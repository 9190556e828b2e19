/*
 * Binds the record screen's expandable list into the activity's field when the binder is built.
 * unbind nulls that field again, so the activity no longer holds the view once unbound.
 */
package com.brarenia.two.activity.popularize;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class ApplyRecordActivityBinder<T extends ApplyRecordActivity> implements Unbinder {
  protected T target;

  public ApplyRecordActivityBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mExpandListRecord = finder.findRequiredViewAsType(source, R.id.expand_list_record, "field 'mExpandListRecord'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mExpandListRecord = null;

    this.target = null;
  }
}
