/*
 * Hosts a WebView that loads the url passed in the intent and turns certain link shapes into
 * native screens. handleUrl reads the last path segments of a url. It then opens goods details, a
 * category list or MainActivity, or requests a coupon, and returns true only when it took over.
 * When the intent's webGoback flag is true, back presses walk back through urlHistory with titles
 * from urlTitles; otherwise they close the screen. JavaScript is switched off in onStop and back
 * on in onResume, and onDestroy detaches and destroys the WebView.
 */
package com.brarenia.two.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.bean.HomeBean;
import com.brarenia.two.bean.HomeBean.Data.Category;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.widget.view.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5DetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<WebView> {

    @BindView(R.id.webview)
    WebView mWebView;

    String url;
    TextView titleView;
    private HomeBean.Data data;

    /**
     * Builds one CategoryZsBean.Data per Category, in list order. Each copies the name and id and
     * gets an empty second-level list. An empty catelist gives an empty data list.
     */
    private CategoryZsBean convertCategories(List<Category> catelist) {
        CategoryZsBean transBean = new CategoryZsBean();
        transBean.data = new ArrayList<>();
        for (int i = 0; i < catelist.size(); i++) {
            Category category = catelist.get(i);
            CategoryZsBean.Data dataB = transBean.new Data();
            dataB.fTitle = category.catetName;
            dataB.secondCategoryArray = new ArrayList<>();
            dataB.fid = category.cateId;
            transBean.data.add(dataB);
        }
        LogUtils.e("transBean:" + transBean.toString());
        return transBean;
    }

    /**
     * Read from the "webGoback" extra, defaulting to true. When false, any back action just
     * finishes the activity.
     */
    private boolean webGoBack;

    /**
     * onRefresh sets this. While it is true, loadPage reloads the current page instead of loading
     * url.
     */
    boolean refreshing;

    /**
     * Written to the title bar on every onResume.
     */
    String title;

    @Override
    public void onRefresh(PullToRefreshBase<WebView> refreshView) {
        refreshing = true;
        loadPage();
    }

    private void loadPage() {
        showLoadPage(true);
        if (refreshing) {
            mWebView.reload();
            LogUtils.e("刷新的网址:" + url);
        } else {
            mWebView.loadUrl(url);
            LogUtils.e("加载网址:" + url);
        }
    }

    private boolean webReady = false;

    Map<String, String> urlTitles = new HashMap<String, String>();
    List<String> urlHistory = new ArrayList<String>();

    /**
     * 优惠券请求接口
     */
    private void requestCoupon(String coupId) {
        // A logged-out user is sent to LoginActivity, and no coupon request is made.
        if (!mBaseApp.getUserLoginState()) {
            Intent intent = new Intent(H5DetailActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            // The body uses quoted keys. For uid "u1" and coupId "c9" it is
            // {"uid":"u1","flag":"c9"}.
            String jsonBody = "{\"uid\":\"" + uid + "\",\"flag\":\"" + coupId + "\"}";
            NetUtils.getInstance().postJson(UrlConstant.GET_COUPON, jsonBody, new H5NetResultCallback(H5DetailActivity.this));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebView() {
        LogUtils.e("传递过来的链接地址: " + url);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // JS可用
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);// 设置是否支持变焦。

        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            // 不显示webView缩放按钮
            webSettings.setDisplayZoomControls(false);
        }
        // Images load automatically only on KitKat and later. Older versions start with automatic
        // image loading off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置是否自动加载图片
            webSettings.setLoadsImagesAutomatically(true);
        } else {
            webSettings.setLoadsImagesAutomatically(false);
        }
        // 开启触摸反馈
        mWebView.setHapticFeedbackEnabled(true);
        mWebView.setWebViewClient(new H5WebViewClient(H5DetailActivity.this));
        mWebView.setWebChromeClient(new H5WebChromeClient(this));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean flag1, boolean flag2) {
        super.initTitleBar(titleBar, true, true);
        titleView = titleBar.getTvCenter();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_h5_detail);
        url = getIntent().getStringExtra("url");
        webGoBack = getIntent().getBooleanExtra("webGoback", true);
        // This parcel supplies the category list that handleUrl's "list" branch iterates, so that
        // branch needs it to be non-null.
        data = getIntent().getParcelableExtra("data");
        configWebView();
        loadPage();
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }

    /**
     * 处理拦截地址的方法
     */
    final boolean handleUrl(String url) {
        boolean ret = false;
        int lastIndexOfSplash = url.lastIndexOf("/");
        // A url without a dot after its last slash is not intercepted.
        int lastIndexOfDot = url.lastIndexOf(".");
        if (lastIndexOfDot <= lastIndexOfSplash) {
            return false;
        }
        String id = url.substring(lastIndexOfSplash + 1, lastIndexOfDot);
        LogUtils.e("截取的id:" + id);
        //回首页
        if (id.equals("goback")) {
            Intent intentHome = new Intent(H5DetailActivity.this, MainActivity.class);
            // is2Home is set on the shared application object before MainActivity starts, and this
            // screen then finishes.
            mBaseApp.is2Home = true;
            startActivity(intentHome);
            finish();
            ret = true;
            LogUtils.e("回首页");
        } else {
            // The search for the previous slash starts just before the last one, so typeStr is the
            // second-to-last path segment.
            int lastIndexOfLastSplash = url.lastIndexOf("/", lastIndexOfSplash - 1);
            LogUtils.e("lastlast:" + lastIndexOfLastSplash);
            String typeStr = url.substring(lastIndexOfLastSplash + 1, lastIndexOfSplash);
            LogUtils.e("typeStr:" + typeStr);
            if (typeStr.equals("tc")) {
                // 商品详情页(套餐)
                Intent intent = new Intent(H5DetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("pid", id);
                startActivity(intent);
                ret = true;
                LogUtils.e("套餐");
            } else if (typeStr.equals("pid")) {
                // 商品详情页(单品)
                Intent intent = new Intent(H5DetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("pid", id);
                startActivity(intent);
                ret = true;
                LogUtils.e("单品");
            } else if (typeStr.equals("spid")) {
                //秒杀
                Intent intent = new Intent(H5DetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("pid", id);
                startActivity(intent);
                ret = true;
                LogUtils.e("秒杀");
            } else if (typeStr.equals("couponId")) {
                // 优惠券
                requestCoupon(id);
                ret = true;
                LogUtils.e("优惠券id:" + id);
            } else if (typeStr.toLowerCase().equals("h5")) {
                //系统的h5页面,不进行拦截
                ret = false;
                LogUtils.e("系统的h5页面,不进行拦截");
            } else if (typeStr.equals("help")) {
                // help页面不拦截
                ret = false;
            } else if (id.equals("detail")) {
                int index = url.indexOf("=");
                String pid;
                if (url.contains("&")) {
                    pid = url.substring(index + 1, url.indexOf("&"));
                } else {
                    pid = url.substring(index + 1);
                }
                LogUtils.e("pid=" + pid);
                Intent intent = new Intent(H5DetailActivity.this, GoodsDetailActivity.class);
                intent.putExtra("pid", pid);
                startActivity(intent);
                ret = true;
            } else if (id.equals("list")) {
                // categoryId is taken the same way as pid in the detail branch: after the first
                // "=" and up to the first "&".
                int index = url.indexOf("=");
                String categoryId;
                if (url.contains("&")) {
                    categoryId = url.substring(index + 1, url.indexOf("&"));
                } else {
                    categoryId = url.substring(index + 1);
                }
                LogUtils.e("categoryId=" + categoryId);

                Intent intent = new Intent(H5DetailActivity.this, CategoryListActivity.class);

                // Every category whose cateId matches starts CategoryListActivity, so duplicate
                // ids start it more than once. If none matches, nothing opens but true is still
                // returned.
                for (Category c: data.catelist) {
                    if (categoryId.equals(c.cateId)) {
                        intent.putExtra("fid", categoryId);
                        intent.putExtra("emptyInfo", c.catetName);
                        intent.putExtra("data", convertCategories(data.catelist));
                        intent.putExtra("homeSearch", 2);
                        startActivity(intent);
                    }
                }
                ret = true;
            }
        }

        return ret;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // The back key is consumed only while the WebView has history. Otherwise the default
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            goBack();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

    /**
     * With history [A, B, C] and current page C at index 2, this loads B, removes C so the list is
     * [A, B], and sets B's stored title. Index 0 or a page not in the list finishes the activity.
     */
    private void goBack() {
        if (!webGoBack) {
            finish();
        } else {
            if (mWebView.canGoBack()) {
                String beforeUrl = mWebView.getUrl();
                int indexOf = urlHistory.indexOf(beforeUrl);
                if (indexOf > 0) {
                    LogUtils.e("走到了回退方法！！！！！！！！！！！！！");
                    url = urlHistory.get(indexOf - 1);
                    mWebView.loadUrl(url);
                    LogUtils.e("加载页面++++" + url);
                    LogUtils.e("urllist" + urlHistory);
                    // remove(Object) drops only the first occurrence of beforeUrl.
                    urlHistory.remove(beforeUrl);
                    LogUtils.e("urllist" + urlHistory);
                    LogUtils.e("remove掉的页面" + beforeUrl);
                    titleView.setText(urlTitles.get(url));
                } else {
                    finish();
                }
            } else {
                finish();
            }

        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onResume() {
        super.onResume();
        // Re-enables the JavaScript that onStop switched off.
        mWebView.getSettings().setJavaScriptEnabled(true);
        titleView.setText(title);
    }

    @Override
    public void back(View view) {
        // The title bar's back button follows the same history rules as the back key.
        goBack();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Turning JavaScript off while stopped keeps page scripts from running in the background
        // until onResume turns it back on.
        mWebView.getSettings().setJavaScriptEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before it is destroyed, and the field is then
        // nulled. super.onDestroy runs last, after the lists are released.
        if (mWebView != null) {
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.onPause();
            mWebView.destroyDrawingCache();
            mWebView.destroy();
            mWebView = null;
        }
        urlTitles = null;
        urlHistory = null;
        super.onDestroy();
    }
}
