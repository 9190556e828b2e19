/*
 * Web client for H5HomeFragment's WebView. It records when a page starts, turns image loading on
 * and ends the refresh once a page finishes, and decides which URLs the WebView loads itself.
 */
package com.brarenia.two.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.brarenia.two.utils.LogUtils;

class H5WebViewClient extends com.handmark.pulltorefresh.library.internal.DefaultWebViewClient {
    final H5HomeFragment fragment;

    H5WebViewClient(H5HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.e("拦截到的url" + url);
        // Only the one fixed home address returns false, which lets the WebView load it; every
        // other URL returns true after canOverrideUrlLoading has seen it.
        boolean isLoad = true;
        if (url.equals("http://www.mall.example/h5/index.html")) {
            isLoad = false;
        } else if (fragment.canOverrideUrlLoading(url)) {
            isLoad = true;
        }

        return isLoad /*超类方法表示是否由WebView自己加载*/;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.lastBackTime = System.currentTimeMillis();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LogUtils.e("页面加载完成的地址:" + url);
        // If images were held back while loading, they are switched on here so the finished page
        // fetches them.
        if (!view.getSettings().getLoadsImagesAutomatically()) {
            view.getSettings().setLoadsImagesAutomatically(true);
        }
        if (fragment.mSvTop.isRefreshing()) {
            fragment.mSvTop.onRefreshComplete();
        }

    }
}
