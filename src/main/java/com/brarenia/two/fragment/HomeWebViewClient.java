/*
 * Offers each link the WebView tries to open to HomeFragment first; if the fragment does not take
 * it, the same WebView loads it.
 */
package com.brarenia.two.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lidroid.xutils.util.LogUtils;

class HomeWebViewClient extends WebViewClient {
    final HomeFragment fragment;

    HomeWebViewClient(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.e("拦截到的url" + url);
        if (fragment.canOverrideUrlLoading(url)) {
            return true;
        } else {
            view.loadUrl(url);
            // True is returned either way, because the URL has already been handled or loaded
            // above.
            return true;//超类方法表示是否由WebView自己加载
        }
    }
}
