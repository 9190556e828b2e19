/*
 * Holds the web player screen between bind and unbind. It looks up the WebView and the two title
 * text views by id, then nulls them on unbind.
 */
package com.brarenia.two.widget.youku;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;

// Generated code from Butter Knife. Do not modify!
public class WebPlayerActivity_ViewBinding<T extends WebPlayerActivity> implements Unbinder {
  protected T target;

  public WebPlayerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has the wrong type; the quoted field name
    // labels that failure.
    target.mWvClient = finder.findRequiredViewAsType(source, R.id.wv_client, "field 'mWvClient'", WebView.class);
    target.mTitle = finder.findRequiredViewAsType(source, R.id.title_text, "field 'mTitle'", TextView.class);
    target.mRight = finder.findRequiredViewAsType(source, R.id.title_right, "field 'mRight'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the views from the activity.
    target.mWvClient = null;
    target.mTitle = null;
    target.mRight = null;

    this.target = null;
  }
}
