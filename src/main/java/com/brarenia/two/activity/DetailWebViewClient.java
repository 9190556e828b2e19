/*
 * Keeps link navigation inside the goods detail WebView: each clicked URL is loaded into the same
 * view, and returning true tells WebView the load was handled.
 */
package com.brarenia.two.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {
    final GoodsDetailActivity activity;

    DetailWebViewClient(GoodsDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {//重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
        view.loadUrl(url);
        return true;
    }
}
