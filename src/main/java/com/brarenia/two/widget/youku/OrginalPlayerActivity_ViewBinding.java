/*
 * Holds the native player screen between bind and unbind. It fills the activity's video view field
 * by id and later clears it.
 */
package com.brarenia.two.widget.youku;

import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

// Generated code from Butter Knife. Do not modify!
public class OrginalPlayerActivity_ViewBinding<T extends OrginalPlayerActivity> implements Unbinder {
  protected T target;

  public OrginalPlayerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails if the layout lacks this id or the view is not a VideoView; the quoted field name
    // labels that error.
    target.mVvvIEW = finder.findRequiredViewAsType(source, R.id.vv, "field 'mVvvIEW'", VideoView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVvvIEW = null;

    this.target = null;
  }
}
