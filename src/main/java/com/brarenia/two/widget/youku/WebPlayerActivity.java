/*
 * Shows a web page in a WebView inside a titled screen, with the right title action hidden. The
 * address comes from the intent's "vid" extra. The WebView gets JavaScript, plugins and file
 * access, and a client that keeps links inside it. Its pause and resume follow the activity's
 * lifecycle. HTML helpers can also wrap an embedded player script for a video id into a full
 * mobile page.
 */
package com.brarenia.two.widget.youku;

import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.utils.LogUtils;

/**
 * webviewplayer的activity
 */
public class WebPlayerActivity extends BaseActivity {

    @BindView(R.id.wv_client)
    WebView mWvClient;
    @BindView(R.id.title_text)
    TextView mTitle;
    @BindView(R.id.title_right)
    TextView mRight;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_webview);
        initWebView();
        // The title is cleared and the right-hand title view is hidden.
        mTitle.setText("");
        mRight.setVisibility(View.GONE);
        String vid = getIntent().getStringExtra("vid");
        LogUtils.e("vid:" + vid);
        String urlData = "http://yuntv.letv.com/bcloud.html?uu=YOUR_LETV_USER_ID&vu=8537ec6d74&auto_play=1&gpcflag=1&width=375&height=281";
        LogUtils.e("urlData:" + urlData);
        // Only an http or https value is loaded; any other "vid" leaves the WebView blank.
        if (URLUtil.isNetworkUrl(vid)) {
            mWvClient.loadUrl(vid);
        }
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }

    /**
     * Wraps a body fragment in a page with a device-width, non-zoomable viewport and a style that
     * shrinks images to fit the screen width.
     */
    private String getHtmlData(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; " +
                "width:auto; height:auto;}</style></head><body>" + html + "</body></html>";
    }

    /**
     * Must run before any load so the settings and client apply to the first page.
     */
    private void initWebView() {
        WebSettings webSettings = mWvClient.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        webSettings.setPluginState(WebSettings.PluginState.ON);// 支持插件
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        // Starts pages zoomed out to fit the content width.
        webSettings.setLoadWithOverviewMode(true);
        mWvClient.setWebViewClient(new MyWebViewClient());
    }

    /**
     * Builds a player container div and a script that creates the player there with the given id,
     * then wraps it via getHtmlData; an id of abc becomes vid: 'abc'.
     */
    protected String handleVideoUrl(String ykPlayVid) {
        StringBuilder html = new StringBuilder();
        html.append("<div id=\"youkuplayer\" style=\"width:345px;height:300px\"></div>").append("<script type=\"text/javascript\" src=\"http://player" +
                ".youku.com/jsapi\">").append("player = new YKU.Player(").append("'youkuplayer',{styleid: '0',").append
                ("client_id: 'YOUR_YOUKU_CLIENT_ID',").append("vid: '" + ykPlayVid + "',").append("autoplay: false,").append("show_related: false,").append
                ("embsig: 'VERSION_TIMESTAMP_SIGNATURE'");
        // Closes the options object and the script tag opened above.
        html.append("});").append("</script>");
        return getHtmlData(html.toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the lifecycle so the WebView resumes the processing it paused in onPause.
        mWvClient.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWvClient.onPause();
    }

    /**
     * Static nested class, so it holds no reference to the activity.
     */
    static class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded into this same WebView; the base class's answer is then
            // returned.
            view.loadUrl(url);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
