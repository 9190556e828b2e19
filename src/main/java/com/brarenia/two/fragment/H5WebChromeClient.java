/*
 * Logs the home WebView's load progress. At 100 it logs the time since lastBackTime, which
 * H5WebViewClient sets when the page starts, and ends the pull-to-refresh spinner.
 */
package com.brarenia.two.fragment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brarenia.two.utils.LogUtils;

class H5WebChromeClient extends WebChromeClient {
    final H5HomeFragment fragment;

    H5WebChromeClient(H5HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        LogUtils.e("progress:" + newProgress);

        if (newProgress == 100) {
            LogUtils.e("首页Dom加载的时间:" + (System.currentTimeMillis() - fragment.lastBackTime));
            fragment.mSvTop.onRefreshComplete();
        }
    }
}
