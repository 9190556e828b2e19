/*
 * Builds the home screen: a pull-to-refresh expandable list whose header holds an auto-scrolling
 * banner with a page indicator and a WebView, a side drawer listing categories, and a title bar
 * whose buttons open the drawer and search. createView inflates the layout and must run
 * initListHeader before initViews, because webView is found in the list header and initViews
 * configures it. loadData posts the home request with a HomeSubscriber, and bindHomeData reads
 * homeBean to fill the product groups, the drawer list and the banner. It then loads the web page,
 * ends the pull refresh and hides the loading page. Banner scrolling follows onResume and onPause,
 * and the WebView is torn down in onDestroy.
 */
package com.brarenia.two.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.brarenia.two.R;
import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.adapter.HomeExpandableAdapter;
import com.brarenia.two.base.BaseFragment;
import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.bean.HomeBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.ScreenUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.retrofit2.ApiStoresUtils;
import com.brarenia.two.utils.retrofit2.RetrofitUtils;
import com.brarenia.two.widget.ErYLoadingPage;
import com.brarenia.two.widget.autoscrollviewpager.AutoScrollViewPager;
import com.brarenia.two.widget.autoscrollviewpager.CirclePageIndicatorInfiniteLoop;
import com.brarenia.two.widget.view.MyTitleBar;
import com.brarenia.two.widget.view.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 文件描述：首页的主Fragment
 */
public class HomeFragment
        extends BaseFragment
        implements
        PullToRefreshBase.OnRefreshListener,
        PinnedHeaderExpandableListView.OnHeaderUpdateListener {
    /**
     * Pull wrapper around the expandable list; the header, adapter and listeners are attached to
     * the inner list held in expandableListView.
     */
    private PullToRefreshExpandableListView pullToRefreshList;
    private ExpandableListView expandableListView;//可展开的Listview
    private AutoScrollViewPager bannerPager;//轮播的Viewpager
    private CirclePageIndicatorInfiniteLoop indicator;//轮播的指示器
    private View sideBarView;//侧边栏View
    private View searchBarView;//搜索栏
    ErYLoadingPage loadingPage;//加载页面
    DrawerLayout drawerLayout;//侧边栏的布局
    MyTitleBar titleBar;//标题栏
    private ListView categoryListView;//侧边栏可以滑动的ListView
    private WebView webView;//顶部的Webview
    /**
     * Must be set before bindHomeData runs, which reads data.indexView, data.catelist and
     * data.adverts from it.
     */
    HomeBean homeBean;//存放首页的数据
    /**
     * True once the loading page has been shown, so later loads such as pull to refresh leave the
     * list on screen instead of covering it again.
     */
    private boolean loadingShown;
    final Handler handler = new HomeHandler(this);
    private View titleBarView;

    @Override
    protected View createView() {
        rootView = View.inflate(getActivity(), R.layout.fragment_home, null);
        loadingPage = (ErYLoadingPage) rootView.findViewById(R.id.home_fragment_loading);
        drawerLayout = (DrawerLayout) rootView.findViewById(R.id.drawerlayout);
        sideBarView = rootView.findViewById(R.id.sync_sidebar);
        searchBarView = rootView.findViewById(R.id.sync_searchbar);
        pullToRefreshList = (PullToRefreshExpandableListView) rootView.findViewById(R.id.homefragment_pulltorefreshlist);
        // getRefreshableView returns the list inside the pull wrapper, and that inner list is what
        // receives the header and the adapter.
        expandableListView = pullToRefreshList.getRefreshableView();
        expandableListView.setFocusable(false);
        // Runs before initViews because it looks up webView inside the list header, and initViews
        // passes webView to initWebView; in the other order initWebView would get null.
        initListHeader(expandableListView);
        initViews();
        return rootView;
    }

    //初始化控件
    private void initViews() {
        titleBar = (MyTitleBar) rootView.findViewById(R.id.hometitlebar);
        initTitleBar(titleBar);
        titleBarView = rootView.findViewById(R.id.layout1);
        // Top padding equal to the status bar height keeps the title area below the status bar.
        titleBarView.setPadding(0, ScreenUtils.getStatusHeight(activity), 0, 0);
        // The drawer's category list is looked up inside layout1, not in the root view.
        categoryListView = (ListView) titleBarView.findViewById(R.id.homecategorylist);
        initWebView(webView);//加载Webview
        searchBarView.setOnClickListener(new HomeDrawerCloseListener(this));
    }


    //初始化listheader
    private void initListHeader(ExpandableListView listView) {
        View listHead = View.inflate(getActivity(), R.layout.item_listview_header, null);
        bannerPager = (AutoScrollViewPager) listHead.findViewById(R.id.login_banner_vp);
        indicator = (CirclePageIndicatorInfiniteLoop) listHead.findViewById(R.id.indicator);
        webView = (WebView) listHead.findViewById(R.id.homewebview);
        // The header is added here, before initProCategoryList sets the adapter from bindHomeData,
        // and it scrolls with the list.
        listView.addHeaderView(listHead);
        ((ExpandableListView) pullToRefreshList.getRefreshableView()).setSelector(android.R.color.transparent);
        pullToRefreshList.setOnRefreshListener(this);
        // Only pull-down is enabled: home data has no pages, and each pull reloads everything
        // through onRefresh.
        pullToRefreshList.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
        listView.setOnScrollListener(new HomeScrollListener(this));
    }

    //加载webview
    private void initWebView(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        // 设置是否运行JS脚本
        webSettings.setJavaScriptEnabled(true);
        // 设置是否启用内置缩放机制
        webSettings.setBuiltInZoomControls(false);
        // 是否启用轻触模式
        webSettings.setLightTouchEnabled(false);
        // 是否支持变焦
        webSettings.setSupportZoom(false);
        // With LOAD_NO_CACHE, each load of the page fetches it from the network rather than from
        // the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// -------->不使用缓存
        //是否开启振动反馈
        webView.setHapticFeedbackEnabled(false);
        webView.setWebViewClient(new HomeWebViewClient(this));
    }


    //标题栏的点击事件
    private void initTitleBar(MyTitleBar titleBar) {
        titleBar.setCenterText(R.string.all_catefories);
        titleBar.setLeftImg(R.mipmap.allcategory);
        titleBar.setRightImg(R.mipmap.search);
        titleBar.setOnRightClickListener(new HomeSearchClickListener(this));
        titleBar.setOnLeftClickListener(new HomeDrawerOpenListener(this));
        titleBar.showCustomStatuBar(true, activity.mStatucBaeStyle);
    }

    //初始化首页的分类数据
    private void initProCategoryList(List<HomeBean.Data.ProCategory> proCategories) {
        proCategoryAdapter = new HomeExpandableAdapter(activity, proCategories);
        expandableListView.setAdapter(proCategoryAdapter);
        expandableListView.setOnGroupClickListener(new HomeGroupClickListener(this));
        expandableListView.setOnChildClickListener(new HomeChildClickListener(this));
        // Every group is expanded right after the adapter is set, so all products show without
        // tapping a group header.
        int groupCount = proCategoryAdapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            expandableListView.expandGroup(i);
        }
    }
    HomeExpandableAdapter proCategoryAdapter;

    //初始化侧边栏的分类
    HomeCategoryAdapter categoryAdapter;

    //数据,放到周边菜数据的集合
    final CategoryZsBean convertCategories(List<HomeBean.Data.Category> categories) {
        // Maps each home Category, in order, to a CategoryZsBean.Data with its name as fTitle, its
        // id as fid and an empty second-level list; an empty input gives a bean with an empty data
        // list.
        CategoryZsBean transBean = new CategoryZsBean();
        transBean.data = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            HomeBean.Data.Category category = categories.get(i);
            // Data is an inner class, so each entry is created through the transBean instance.
            CategoryZsBean.Data temp = transBean.new Data();
            temp.fTitle = category.catetName;
            temp.secondCategoryArray = new ArrayList<>();
            temp.fid = category.cateId;
            transBean.data.add(temp);
        }
        LogUtils.e("transBean:" + transBean.toString());
        return transBean;
    }

    //侧边栏的分类点击事件
    private void initCategoryList(List<HomeBean.Data.Category> category) {
        categoryAdapter = new HomeCategoryAdapter(this, category);
        categoryListView.setAdapter(categoryAdapter);
        categoryListView.setOnItemClickListener(new HomeCategoryClickListener(this));
    }

    //轮播图的点击处理
    void handleAdvertClick(HomeBean.Data.Advert advert) {

        //点击广告图之后的操作
        if (TextUtils.isEmpty(advert.aUrl)) {
            // Adverts with an empty aUrl are only logged, and no page is opened.
            LogUtils.e("没有传入的链接!");
            return;
        }
        // aType picks the target and aUrl carries its key: 1 opens GoodsDetailActivity with aUrl
        // as pid, 2 opens CategoryListActivity with aUrl as fid plus a not-found text, 3 opens
        // aUrl in H5DetailActivity, and any other type does nothing.
        int aType = advert.aType;
        switch (aType) {
            case 1:
                Intent intent = new Intent(activity, GoodsDetailActivity.class);
                intent.putExtra("pid", advert.aUrl);
                activity.startActivity(intent);
                break;
            case 2:
                Intent intent1 = new Intent(activity, CategoryListActivity.class);
                intent1.putExtra("fid", advert.aUrl);
                intent1.putExtra("emptyInfo", activity.getString(R.string.not_found_product));
                activity.startActivity(intent1);
                break;
            case 3:
                Intent intent2 = new Intent(activity, H5DetailActivity.class);
                intent2.putExtra("url", advert.aUrl);
                LogUtils.e("轮播图的地址:" + advert.aUrl);
                activity.startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * 首页获取数据成功之后,将数据在此页进行解析分类展示
     */

    final void bindHomeData() {
        // Reads homeBean.data directly, so homeBean must already hold the response; a null
        // homeBean or data throws here.
        initProCategoryList(homeBean.data.indexView);//可展开的首页的分类
        initCategoryList(homeBean.data.catelist);//侧边栏的分类
        final HomeAdvertPagerAdapter pagerAdapter = new HomeAdvertPagerAdapter(this, homeBean.data.adverts);//轮播图
        bannerPager.setAdapter(pagerAdapter);
        int advertCount = homeBean.data.adverts.size();
        // Starts the banner near the middle of the int range so it can scroll far in either
        // direction, rounded down to a multiple of the advert count so the first page shown is
        // advert 0. With 4 adverts: Integer.MAX_VALUE / 2 = 1073741823, 1073741823 % 4 = 3, so
        // centerItem = 1073741820. With zero adverts the modulo, which would throw
        // ArithmeticException, is skipped and 0 is used.
        int centerItem = advertCount == 0 ? 0 : Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % advertCount;//计算轮播图的中间位置
        indicator.setViewPager(bannerPager, centerItem, homeBean.data.adverts.size());
        indicator.setSnap(false);
        indicator.setCentered();
        indicator.setFillColor(getResources().getColor(R.color.red_normal));
        indicator.setPageColor(getResources().getColor(R.color.red_gradient_c3));
        indicator.setStrokeWidth();
        indicator.setRadius(UIUtils.dip2px(5));
        bannerPager.setCycle();
        bannerPager.setInterval();
        webView.loadUrl(UrlConstant.QG_URL);//webview加载url
        // The refresh spinner stops and the loading page is hidden only after every view has been
        // bound.
        pullToRefreshList.onRefreshComplete();
        loadingPage.setVisibility(View.GONE);
    }


    //加载首页数据
    @Override
    protected void loadData() {
        // Only the first load shows the full loading page; later calls rely on the pull header
        // instead.
        if (!loadingShown) {
            loadingPage.setVisibility(View.VISIBLE);
            loadingShown = true;
        }
        // The HomeSubscriber is built with this fragment, so it can reach the fragment when the
        // response arrives.
        RetrofitUtils.postJsonData(activity, ApiStoresUtils.getInstance().
                getHomeData(), new HomeSubscriber(this));
    }


    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Every pull reloads all home data from scratch through loadData.
        loadData();
    }



    @Override
    public void onDestroy() {
        // The null check, together with setting webView to null at the end, makes a second call
        // skip the teardown.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.removeAllViews();
            webView.onPause();
            webView.destroyDrawingCache();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Auto scroll stops while the fragment is paused and starts again in onResume.
        bannerPager.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerPager.startAutoScroll();
    }

    /**
     * 获得下个要更新的Pinned Header
     */
    @Override
    public View getPinnedHeader() {
        LogUtils.e("获得更新的头布局");
        // A new header view is inflated on each call from the group item layout, with full width
        // and wrapped height.
        View headerView = View.inflate(activity, R.layout.home_listview_group_item, null);
        headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    @Override
    public void updatePinnedHeader(View headerView) {
        TextView headText = (TextView) headerView.findViewById(R.id.home_categories_group_text);
        Random random = new Random();
        headText.setText(random.nextInt(100) + ">>>>");
    }

    /**
     * 解析并直接跳转或者在h5页面打开
     *
     * @param url 要解析的链接
     */
    boolean canOverrideUrlLoading(String url) {
        // Splits the URL on its last two slashes: the segment between them is the type, and the
        // part after the last slash, up to a following dot, is the id. For a URL ending in
        // /pid/123.html, pid is 123 and typeStr is pid; if no dot follows the last slash, the id
        // runs to the end.
        int lastIndex = url.lastIndexOf("/");
        int dotIndex = url.lastIndexOf(".");
        // A dot that comes before the last slash, as in a host name, fails the dotIndex >
        // lastIndex test and is ignored.
        String pid = url.substring(lastIndex + 1, dotIndex > lastIndex ? dotIndex : url.length());
        LogUtils.e("截取的id:" + pid);
        int lastlast = url.lastIndexOf("/", lastIndex - 1);
        LogUtils.e("lastlast:" + lastlast);
        String typeStr = url.substring(lastlast + 1, lastIndex);
        LogUtils.e("typeStr:" + typeStr);
        // tc, pid and spid all open GoodsDetailActivity with the parsed id, and h5 opens the full
        // URL in H5DetailActivity; the type match ignores case.
        if (typeStr.toLowerCase().equals("tc")) {
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("pid", pid);
            activity.startActivity(intent);
            LogUtils.e("套餐");
        } else if (typeStr.toLowerCase().equals("pid")) {
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("pid", pid);
            activity.startActivity(intent);
            LogUtils.e("单品");
        } else if (typeStr.toLowerCase().equals("spid")) {
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("pid", pid);
            activity.startActivity(intent);
            LogUtils.e("秒杀");
        } else if (typeStr.toLowerCase().equals("h5")) {
            Intent intent = new Intent(activity, H5DetailActivity.class);
            intent.putExtra("url", url);
            activity.startActivity(intent);
        } else if (typeStr.toLowerCase().equals("product")) {
            // Product links take the id from the query instead: the text after the first '=' up to
            // the first '&', or to the end. A URL ending in /product/detail?id=42&x=1 gives 42.
            int index = url.indexOf("=");
            String pidTemp;
            if (url.contains("&")) {
                pidTemp = url.substring(index + 1, url.indexOf("&"));
            } else {
                pidTemp = url.substring(index + 1);
            }
            LogUtils.e("pid=" + pidTemp);
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("pid", pidTemp);
            activity.startActivity(intent);
        }
        // Returns true for every URL, including those whose type matches no case and so open
        // nothing.
        return true;
    }
}
