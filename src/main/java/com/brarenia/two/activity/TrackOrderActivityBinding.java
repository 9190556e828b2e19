/*
 * Puts the order-tracking ListView into TrackOrderActivity's field. Unbind nulls it and the
 * target, so a repeated unbind throws.
 */
package com.brarenia.two.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

public class TrackOrderActivityBinding<T extends TrackOrderActivity> implements Unbinder {
  protected T target;

  public TrackOrderActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTrackOrderList = finder.findRequiredViewAsType(source, R.id.lv_track_order, "field 'mTrackOrderList'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTrackOrderList = null;

    this.target = null;
  }
}
