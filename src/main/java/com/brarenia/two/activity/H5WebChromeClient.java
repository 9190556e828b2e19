/*
 * Reports page-load progress and titles for the H5 screen's WebView. When a page reaches 100
 * percent, it hides the loading page and ends any refresh. Each received title is stored against
 * the activity's current url. The title bar is then updated on the main thread.
 */
package com.brarenia.two.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.UIUtils;

class H5WebChromeClient extends WebChromeClient {
    final H5DetailActivity activity;

    H5WebChromeClient(H5DetailActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        LogUtils.e("newProgress:" + newProgress);
        // Only the final progress value acts; values below 100 are logged and ignored.
        if (newProgress == 100) {
            this.activity.showLoadPage(false);
            if (this.activity.refreshing) {
                this.activity.refreshing = false;
            }
        }

    }

    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        LogUtils.e("Web Title:" + title);
        // Keyed by activity.url, so a later title for the same url replaces the earlier one.
        this.activity.urlTitles.put(this.activity.url, title);
        LogUtils.e("map的子数" + this.activity.urlTitles.size());
        UIUtils.runInMainThread(new TitleUpdateRunnable(this, title));
    }
}
