/*
 * Binds the H5 detail screen's WebView onto an H5DetailActivity. unbind nulls the field once and
 * throws if it is called again.
 */
package com.brarenia.two.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.brarenia.two.R;

public class H5DetailBinder<T extends H5DetailActivity> implements Unbinder {
  protected T target;

  public H5DetailBinder(T target, Finder finder, Object source) {
    this.target = target;
    // Required lookup, so a layout without the webView id fails here.
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  public void unbind() {
    T target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      target.mWebView = null;
      this.target = null;
    }
  }
}
