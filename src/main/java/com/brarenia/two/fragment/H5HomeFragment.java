/*
 * Shows the home screen as a remote H5 page in a WebView inside a pull-to-refresh scroll view,
 * with a side drawer holding a category list built from home data fetched over Retrofit.
 * createView binds the views, registers this fragment as the refresh listener and calls initViews,
 * which sets up the title bar, drawer and WebView. loadData starts a refresh; each pull-down both
 * requests home data through H5HomeSubscriber and reloads the H5 page. canOverrideUrlLoading maps
 * page links to native screens using homeData. The lifecycle methods switch JavaScript on and off
 * and save or restore the WebView state.
 */
package com.brarenia.two.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.handmark.pulltorefresh.library.internal.MyWebView;
import com.brarenia.two.R;
import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.base.BaseFragment;
import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.bean.HomeBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.ScreenUtils;
import com.brarenia.two.utils.retrofit2.ApiStoresUtils;
import com.brarenia.two.utils.retrofit2.RetrofitUtils;
import com.brarenia.two.widget.ErYLoadingPage;
import com.brarenia.two.widget.view.MyTitleBar;

import java.util.ArrayList;
import java.util.List;

public class H5HomeFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<MyScrollView> {
    @BindView(R.id.test_web_view)
    MyWebView mWebView;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.view_left_left_black)
    View mLefrMenuBlackArea;
    @BindView(R.id.loading_page)
    ErYLoadingPage mLoadingPage;
    @BindView(R.id.fragment_h5_home_webview_only)
    PullToRefreshScrollView mSvTop;
    private ListView categoryList;
    CategoryAdapter categoryAdapter;
    final Handler handler = new H5HomeHandler(this);


    MyTitleBar titleBar;

    /**
     * Home data behind the drawer list and the category links; it stays null until something
     * assigns it, which canOverrideUrlLoading checks for and setData does not.
     */
    HomeBean.Data homeData;

    private boolean pendingRefresh;

    @SuppressLint("SetJavaScriptEnabled")
    private void configWebSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);// 设置js可用

        // No cache is used, so every refresh fetches the H5 page from the network again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);// 调整到适合webview大小
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);// 设置缓冲
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);// 启用定位
        // Zoom stays on through setBuiltInZoomControls, but from API 11 the on-screen zoom buttons
        // are hidden, leaving pinch zoom only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            settings.setDisplayZoomControls(false);
        }
        // Images load on their own only on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 根据手机系统版本判断是否启用更多的参数设置
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
    }

    private void initWebView(WebView webView) {

        configWebSettings(webView.getSettings());
        H5WebViewClient webViewClient = new H5WebViewClient(this, activity);
        H5WebChromeClient webChromeClient = new H5WebChromeClient(this);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // The division runs before the multiplication in integer math, so a 1920 px screen gives
        // 1920/5 = 384, then 768, passed as the scroll distance for ScrollGradientListener.
        int height = ScreenUtils.getScreenHeight(activity)/5 * 2;
        ((MyScrollView) mSvTop.getRefreshableView()).setOnScrollListener(new ScrollGradientListener(this, height));
    }
    private void initTitleBar(MyTitleBar titleBar) {
        titleBar.setCenterText(R.string.str_home);
        titleBar.setLeftImg(R.drawable.view_home_category);
        titleBar.setRightImg(R.drawable.view_search);
        titleBar.setOnRightClickListener(new SearchClickListener(this));
        titleBar.setOnLeftClickListener(new DrawerOpenListener(this));
        titleBar.showCustomStatuBar(true, activity.mStatucBaeStyle);
    }


    /**
     * Each call builds a new adapter, so every time the data is set the list is rebuilt in full
     * rather than updated.
     */
    private void setupCategoryList(final List<HomeBean.Data.Category> catelist) {
        categoryAdapter = new CategoryAdapter(this, catelist);
        categoryList.setAdapter(categoryAdapter);
        categoryList.setOnItemClickListener(new CategoryItemClickListener(this));
    }
    long lastBackTime;

    boolean canOverrideUrlLoading(String url) {
        int last = url.lastIndexOf("/");
        int dot = url.lastIndexOf(".");
        String str = url.substring(last + 1, dot > last ? dot : url.length());
        LogUtils.e("截取的id:" + str);
        int secondLast = url.lastIndexOf("/", last - 1);
        LogUtils.e("last:" + secondLast);
        String typeStr = url.substring(secondLast + 1, last);
        LogUtils.e("typeStr:" + typeStr);
        // The "tc", "pid" and "spid" types all open GoodsDetailActivity with the same "pid" extra;
        // only the log text differs.
        if (typeStr.toLowerCase().equals("tc")) {
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("pid", str);
            activity.startActivity(intent);
            LogUtils.e("套餐");
        } else if (typeStr.toLowerCase().equals("pid")) {
            //跳到商品详情
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("pid", str);
            activity.startActivity(intent);
            LogUtils.e("单品");
        } else if (typeStr.toLowerCase().equals("spid")) {
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("pid", str);
            activity.startActivity(intent);
            LogUtils.e("秒杀");
        } else if (typeStr.toLowerCase().equals("h5")) {
            Intent intent = new Intent(activity, H5DetailActivity.class);
            intent.putExtra("data", homeData);
            intent.putExtra("url", url);
            activity.startActivity(intent);
        } else if (str.equals("detail")) {
            int start = url.indexOf("=") + 1;
            String pid;
            if (url.contains("&")) {
                pid = url.substring(start, url.indexOf("&"));
            } else {
                pid = url.substring(start);
            }
            LogUtils.e("pid=" + pid);
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("pid", pid);
            activity.startActivity(intent);
        } else if (str.equals("list")) {
            int start = url.indexOf("=") + 1;
            String categoryId;
            if (url.contains("&")) {
                categoryId = url.substring(start, url.indexOf("&"));
            } else {
                categoryId = url.substring(start);
            }
            LogUtils.e("categoryId=" + categoryId);
            // The id "-1" opens the drawer instead of a screen.
            if (categoryId.equals("-1")) {//打开左侧分类菜单
                mDrawerLayout.openDrawer(Gravity.START);
            } else if (homeData != null) {
                // Every category whose id matches starts its own CategoryListActivity, so
                // duplicate ids open the screen more than once; the bean always holds the whole
                // list, not just the match.
                for (HomeBean.Data.Category category : homeData.catelist) {
                    if (categoryId.equals(category.cateId)) {
                        Intent intent = new Intent(activity, CategoryListActivity.class);
                        intent.putExtra("fid", categoryId);
                        intent.putExtra("emptyInfo", category.catetName);
                        CategoryZsBean bean = buildCategoryBean(homeData.catelist);
                        intent.putExtra("data", bean);
                        intent.putExtra("homeSearch", 2);
                        activity.startActivity(intent);
                    }
                }
            }
        } else {
            // Any other URL opens in H5DetailActivity, with homeData passed even when it is still
            // null.
            Intent intent = new Intent(activity, H5DetailActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("data", homeData);
            activity.startActivity(intent);
        }
        return true;
    }

    /**
     * Observable.from with no scheduler emits every category on the calling thread during
     * subscribe, so CategoryAddAction has finished filling transBean before it is logged and
     * returned.
     */
    CategoryZsBean buildCategoryBean(final List<HomeBean.Data.Category> catelist) {
        final CategoryZsBean transBean = new CategoryZsBean();
        transBean.data = new ArrayList<>();

        rx.Observable.from(catelist)
                .subscribe(new CategoryAddAction(this, transBean));
        LogUtils.e("transBean:" + transBean.toString());
        return transBean;
    }

    private void initViews() {
        // Uses rootView, so createView must assign it before this runs.
        titleBar = (MyTitleBar) rootView.findViewById(R.id.fragment_home_title_bar);
        initTitleBar(titleBar);
        View leftMenu = rootView.findViewById(R.id.fragment_h5_home_drawer_layout_root);
        //应对状态栏颜色
        leftMenu.setPadding(0, ScreenUtils.getStatusHeight(activity), 0, 0);
        categoryList = (ListView) leftMenu.findViewById(R.id.fragment_h5_home_category_list);
        initWebView(mWebView);

        // Taps on the dark area beside the menu go to DrawerCloseListener.
        mLefrMenuBlackArea.setOnClickListener(new DrawerCloseListener(this));
    }

    private void requestHomeData() {
        // The response is handled by H5HomeSubscriber, which gets this fragment.
        RetrofitUtils.postJsonData(activity, ApiStoresUtils.getInstance().getHomeData(), new H5HomeSubscriber(this));
    }

    /**
     * homeData must be set before this is called.
     */
    final void setData() {
        LogUtils.e("设置数据！");
        setupCategoryList(homeData.catelist);
    }

    @Override
    protected void loadData() {
        pendingRefresh = false;
        // Loading goes through the refresh widget rather than calling requestHomeData directly, so
        // the first load and a manual pull share one path.
        mSvTop.autoRefresh();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
        if (pendingRefresh) {
            pendingRefresh = false;
        }
        // Each refresh reloads both the native data and the H5 page, so the drawer and the page
        // stay in step.
        requestHomeData();
        mWebView.loadUrl(UrlConstant.HOME_H5_TOP);
        LogUtils.e("加载首页url++++" + UrlConstant.HOME_H5_TOP);
    }

    @Override
    protected View createView() {
        View view = View.inflate(getActivity(), R.layout.fragment_h5_home, null);
        rootView = view;
        // ButterKnife binds from rootView; the bound fields are null until this line runs, so the
        // calls after it depend on this order.
        ButterKnife.bind(this,rootView);
        mSvTop.setOnRefreshListener(this);
        // Only pull-down is enabled, which is why onPullUpToRefresh does nothing.
        mSvTop.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        initViews();
        return view;
    }


    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The WebView is paused before it is destroyed, and the field is cleared so the
            // destroyed view is not kept.
            mWebView.onPause();
            mWebView.destroyDrawingCache();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        // JavaScript is turned back on here because onStop turns it off.
        mWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The WebView history is saved into the fragment bundle; onViewStateRestored reads it back
        // only when a bundle exists.
        mWebView.saveState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // JavaScript is turned off while the fragment is not visible, so page scripts stop running
        // until onResume.
        mWebView.getSettings().setJavaScriptEnabled(false);
    }
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the history saved in onSaveInstanceState, so the page stack survives the
            // fragment being rebuilt.
            mWebView.restoreState (savedInstanceState);
        }
    }

    /**
     * Never reached, since the mode set in createView allows only pull from start.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {

    }




}
