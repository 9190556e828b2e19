// Stand-in for the PullToRefresh library fork (not served by any registry): the WebViewClient that
// the fork's MyWebView (first commit) installs and the app's H5WebViewClient extends; written from
// those callers.
package com.handmark.pulltorefresh.library.internal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads web pages in the WebView itself and hands other schemes (tel:, mailto:, market:...) to the
 * app that handles them.
 */
public class DefaultWebViewClient extends WebViewClient {

    protected final Context context;

    public DefaultWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // nothing handles this scheme: the page stays as it is
        }
        return true;
    }
}
