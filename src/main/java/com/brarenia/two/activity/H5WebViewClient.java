/*
 * Steers navigation in the H5 screen's WebView. Intercepted urls show the loading page and go to
 * the activity's handleUrl. Urls it does not take are loaded in place and become the activity's
 * current url. Finished pages switch image loading on, hide the loader and add the url to the
 * history once.
 */
package com.brarenia.two.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brarenia.two.utils.LogUtils;

class H5WebViewClient extends WebViewClient {
    final H5DetailActivity activity;

    H5WebViewClient(H5DetailActivity activity) {
        this.activity = activity;
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LogUtils.e("页面加载完成");
        // Image loading is turned on after the page finishes, whenever it was off at that point.
        if (!view.getSettings().getLoadsImagesAutomatically()) {
            view.getSettings().setLoadsImagesAutomatically(true);
        }

        this.activity.showLoadPage(false);
        // Records activity.url, set when the load began, rather than the url argument. Repeats are
        // skipped, so the history keeps each url once.
        if (!this.activity.urlHistory.contains(this.activity.url)) {
            this.activity.urlHistory.add(this.activity.url);
            LogUtils.e("mUrl" + this.activity.url);
            LogUtils.e("urllist" + this.activity.urlHistory);
        }

    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        this.activity.showLoadPage(true);
        LogUtils.e("拦截到的url" + url);
        LogUtils.e("urllist" + this.activity.urlHistory);
        // handleUrl returning true means the activity dealt with the url itself, so the loader is
        // hidden and nothing loads.
        if (this.activity.handleUrl(url)) {
            this.activity.showLoadPage(false);
        } else {
            view.loadUrl(url);
            // Updated so the title and history callbacks for this load file it under the new url.
            this.activity.url = url;
        }

        // Returns true on both paths, so the WebView never loads the url on its own; any load
        // happens through the explicit loadUrl above.
        return true;
    }
}
