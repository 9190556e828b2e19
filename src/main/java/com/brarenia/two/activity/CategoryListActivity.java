/*
 * Shows a pull-to-refresh product grid listing either one category's products or the results of a
 * keyword search, chosen by the "homeSearch" intent extra (1 means search, any other value means
 * category). Pull-down, pull-up, the sort taps, the Enter key in the search box and picks in the
 * category popup all set the shared page, sort, keyword and category fields and then call
 * reloadList. reloadList packs those fields into a CategoryListParamsBean, and requestCategoryList
 * posts it. loadingSuccess feeds categoryListBean to setListData, which either notifies the
 * existing adapter after a load-more or installs a new adapter. The isHomeSearch flag decides both
 * the request URL and which parameters are sent.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.R;
import com.brarenia.two.adapter.ProductListAdapter;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.CategoryListBean;
import com.brarenia.two.bean.CategoryListParamsBean;
import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.widget.ErYLoadingPage;

import java.util.List;

/**
 * Description:分类列表页
 */
public class CategoryListActivity extends BaseActivity implements View.OnClickListener, ExpandableListView.OnGroupClickListener, PullToRefreshBase.OnRefreshListener2<GridView> {

    @BindView(R.id.ll_loading_all)
    ErYLoadingPage mLlLoadingAll;
    @BindView(R.id.slv_content_refresh)
    PullToRefreshGridView mGvContentRefresh;
    CategoryListBean categoryListBean = new CategoryListBean();
    @BindView(R.id.iv_arrow)
    ImageView mArraw;
    @BindView(R.id.rl_bt_title)
    RelativeLayout mHomeTitle;
    @BindView(R.id.activi_category_name)
    TextView mTvTitleName;
    @BindView(R.id.et_search_page)
    EditText mEtSearch;
    @BindView(R.id._ibt_page)
    ImageButton mIbRight;
    @BindView(R.id.ll_price)
    LinearLayout mLL_price;
    @BindView(R.id.tv_newpd_num)
    TextView mTvNewPd;
    @BindView(R.id.tv_num_pd_l)
    TextView mTvNum;
    @BindView(R.id.tv_num_price)
    TextView mTvPrice;
    @BindView(R.id.iv_price_arrow)
    ImageView mPriceArrow;
    @BindView(R.id.v_newpd)
    View mViewNews;
    @BindView(R.id.v_line_num)
    View mViewNum;
    @BindView(R.id.v_prcie)
    View mviewPrice;
    @BindView(R.id.rl_empty_view)
    RelativeLayout mEmptyView;
    @BindView(R.id.rel_title_search)
    LinearLayout mListSearchTitle;
    @BindView(R.id.rel_title_list)
    LinearLayout mListTitle;
    @BindView(R.id.ll_empty_search_words)
    LinearLayout mEmptySearchWords;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_order)
    TextView mRight;
    @BindView(R.id.rl_listpage_layout)
    RelativeLayout mRlLayout;

    final Boolean alwaysTrue = true;
    private GridView gridView;

    /**
     * 1-based number of the page to request; every refresh, sort or new query resets it to 1, and
     * each pull-up raises it by one.
     */
    int page = 1;
    /**
     * Last visible grid position, captured just before a load-more so that setListData can scroll
     * back near it.
     */
    private int lastVisiblePosition;
    String categoryId;
    boolean isHomeSearch;
    String searchKeyword;
    private ProductListAdapter adapter;


    /**
     * requestCategoryList copies this back from each outgoing request, so it always holds the size
     * used by the latest request.
     */
    private int pageSize = 20;
    /**
     * Set to 1 or 0 by sortByPrice; reloadList forces it to 0 for any other sort column.
     */
    private int sortDirection = 0;
    /**
     * Sort key sent with each request: 0 for newest, 2 for price and 3 for best-selling, as set by
     * the sort methods.
     */
    private int sortColumn = 0;

    private CategoryAdapter categoryAdapter;
    ExpandableListView expandableListView;
    PopupWindow popupWindow;
    private View popupView;


    /**
     * Tracks whether the category popup is open; the popup's dismiss listener clears it, so it
     * stays correct when the popup closes from an outside tap.
     */
    boolean isPopupShowing = false;
    /**
     * Direction the next price tap will use: while true, the next tap requests direction 1, and
     * then the flag flips.
     */
    private Boolean priceAscending = true;
    /**
     * True from a pull-up until setListData handles the reply; setListData reads it to choose
     * between notifying and replacing the adapter, then clears it.
     */
    boolean needRestorePosition;
    /**
     * Set when sort or category replaces the list; setListData builds a new adapter for every
     * reply but a load-more.
     */
    boolean needReload;


    @Override
    protected void initView() {
        setContentView(R.layout.fragment_category_list);
        mIbRight.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.GONE);
        mRight.setVisibility(View.GONE);
        mArraw.setImageResource(R.drawable.arrow_down);
        mHomeTitle.setVisibility(View.VISIBLE);

        mHomeTitle.setOnClickListener(this);
        mIbRight.setOnClickListener(this);
        mLL_price.setOnClickListener(this);
        mTvNewPd.setOnClickListener(this);
        mTvNum.setOnClickListener(this);
        mEmptySearchWords.setOnClickListener(this);

        mGvContentRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        gridView = mGvContentRefresh.getRefreshableView();
        //监听下拉上拉事件
        mGvContentRefresh.setOnRefreshListener(this);
        //去除GridView默认的选中背景色
        gridView.setSelector(new ColorDrawable(0));

        // Mode 1 takes the keyword from "searchkey" and shows the search title bar. Any other
        // value, including the -2 default, reads the category id from "fid" and the title text
        // from "emptyInfo".
        Intent intent = getIntent();
        int homeSearch = intent.getIntExtra("homeSearch", -2);
        if (homeSearch == 1) {
            isHomeSearch = true;
            searchKeyword = intent.getStringExtra("searchkey");
            LogUtils.e("搜索的关键字:" + searchKeyword);
            mEtSearch.setText(searchKeyword);
            mEtSearch.setSelection(searchKeyword.length());
            mListSearchTitle.setVisibility(View.VISIBLE);
            mListTitle.setVisibility(View.GONE);
        } else {
            isHomeSearch = false;
            String emptyInfo = intent.getStringExtra("emptyInfo");
            mTvTitleName.setText(emptyInfo);
            categoryId = intent.getStringExtra("fid");
            LogUtils.e("分类传入的cid:" + categoryId);
        }
        // 创建弹出窗口
        popupWindow = new PopupWindow(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        // 加载弹出窗口的布局
        popupView = inflater.inflate(R.layout.popup, null);
        expandableListView = (ExpandableListView) popupView.findViewById(R.id.expandablelistview_category_list);

        // No group indicator is drawn. The expand listener below collapses every other group, so
        // at most one category group is open at a time.
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(this);
        expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //可以控制只展开一组
                for (int i = 0; i < categoryAdapter.getGroupCount(); i++) {
                    if (i != groupPosition) {
                        expandableListView.collapseGroup(i);
                    }
                }
            }
        });
        // Must run after expandableListView is created, because it may attach the category adapter
        // to that list.
        initCategoryMenu();

        mEtSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Checking for ACTION_DOWN makes one Enter press search once rather than again on
                // key-up. Returning true consumes the key even when the box is empty, in which
                // case no request is made.
                if (KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.ACTION_DOWN == event.getAction()) {
                    KeyBoardUtils.closeKeybord(mEtSearch, CategoryListActivity.this);
                    if (!TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        // Searches the typed keyword, not narrowed by a previously chosen
                        // category.
                        isHomeSearch = true;
                        searchKeyword = mEtSearch.getText().toString().trim();
                        // A new keyword starts over at page 1, sorted by newest.
                        sortColumn = 0;
                        page = 1;
                        reloadList();
                    }
                    return true;
                }
                return false;

            }
        });
        mTitleBar.showStatuBarOnly(true);
        mGvContentRefresh.autoRefresh();
    }

    @Override
    public void loadingFailer() {
        mLlLoadingAll.showErroePage();
    }

    @Override
    public void loadingSuccess() {
        // Hands the activity's own categoryListBean to setListData, then hides the loading page.
        setListData(categoryListBean);
        mLlLoadingAll.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_search_words:
                if (!TextUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                    mEtSearch.setText("");
                } else {
                    // Clearing an already empty box leaves search mode only for a category list;
                    // during a keyword search the search bar stays.
                    if (!isHomeSearch) {
                        mListSearchTitle.setVisibility(View.GONE);
                        mIbRight.setVisibility(View.VISIBLE);
                        mListTitle.setVisibility(View.VISIBLE);
                        KeyBoardUtils.closeKeybord(mEtSearch, this);
                    }
                }
                break;
            case R.id.home_title:
                // Each tap toggles the popup: opening it turns the arrow up and hides the right
                // button, and closing it restores both.
                isPopupShowing = !isPopupShowing;
                if (isPopupShowing) {
                    LogUtils.i("--hidePop_arraw_top:true");
                    mArraw.setImageResource(R.drawable.arrow_up);
                    mIbRight.setVisibility(View.GONE);
                    showPopup(popupView);
                } else {
                    LogUtils.i("--hidePop2_arraw_bottom:false");
                    mArraw.setImageResource(R.drawable.arrow_down);
                    mIbRight.setVisibility(View.VISIBLE);
                    popupWindow.dismiss();
                }
                LogUtils.e("hidePop:" + isPopupShowing);
                break;
            case R.id.ib_right:
                mListSearchTitle.setVisibility(View.VISIBLE);
                mIbRight.setVisibility(View.GONE);
                mListTitle.setVisibility(View.GONE);
                break;
            case R.id.ll_price:
                sortByPrice();
                break;
            case R.id.tv_new_pd://新品
                sortByFresh();
                break;
            case R.id.tv_num://卖的多
                sortByNum();
                break;
        }

    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        com.brarenia.two.utils.LogUtils.e("点击了分类的标题头:");

        // A category with a second level opens it (the group expands); others load at once.
        CategoryZsBean.Data zsData = categoryAdapter.getCategory(groupPosition);
        if (zsData.secondCategoryArray != null && !zsData.secondCategoryArray.isEmpty()) {
            return false;
        }
        onClick(mHomeTitle);
        // A leaf category starts a fresh category list (category mode, newest first, page 1) with
        // the new id and title before the refresh is triggered.
        needReload = true;
        isHomeSearch = false;
        sortColumn = 0;
        page = 1;
        categoryId = zsData.fid;
        mTvTitleName.setText(zsData.fTitle);
        mGvContentRefresh.autoRefresh();
        // Returning true consumes the click so the group does not expand; returning false above
        // lets the list expand the group instead.
        return true;
    }

    /**
     * 弹出窗口的展示样式
     *
     * @param view 最顶层的布局文件
     */
    private void showPopup(View view) {
        // 设置要显示的视图
        popupWindow.setContentView(view);
        // 宽高铺满
        popupWindow.setWidth(LayoutParams.FILL_PARENT);
        // The popup fills the screen width and height and drops down below mRlLayout.
        popupWindow.setHeight(LayoutParams.FILL_PARENT);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(mRlLayout);
        // The dismiss listener resets the arrow, the right button and isPopupShowing however the
        // popup closes, including from outside taps.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mArraw.setImageResource(R.drawable.arrow_down);
                mIbRight.setVisibility(View.VISIBLE);
                isPopupShowing = false;
            }
        });
    }

    /**
     * 给默认显示的列表设置数据
     *
     * @param bean 数据源
     */
    private void setListData(CategoryListBean bean) {
        // Only a load-more with an existing adapter just notifies: its rows were appended to the
        // list the adapter shows; any other reply replaced the bean, so a new adapter shows it.
        if (adapter != null && needRestorePosition) {
            LogUtils.e("通知数据更新!data.size():" + bean.data.porList.size());
            adapter.notifyDataSetChanged();
        } else if (bean != null) {
            // A null bean, data or porList leaves the current adapter in place; the refresh
            // indicator is still completed below.
            if (bean.data != null) {
                if (bean.data.porList != null) {
                    adapter = new ProductListAdapter(CategoryListActivity.this, bean.data.porList);
                    gridView.setAdapter(adapter);
                    LogUtils.e("设置数据适配器");
                }
            }
        }
        if (needRestorePosition) {
            // Scrolls back to two positions before the remembered last visible item, so the reader
            // keeps their place after new rows arrive; for example, a last visible position of 19
            // gives a selection of 17.
            gridView.setSelection(lastVisiblePosition - 2);
            needRestorePosition = false;
        }
        // Reached on every path, so the pull indicator stops even when no data was set.
        mGvContentRefresh.onRefreshComplete();
    }

    /**
     * 返回上一个页面，并关闭软键盘
     *
     * @param v 被点击的View
     */
    @Override
    public void back(View v) {
        finish();
        KeyBoardUtils.closeKeybord(mEtSearch, this);
    }


    /**
     * 请求商品列表:分类列表和首页搜索(公用)
     *
     * @param categoryListParamsBean 请求参数
     */
    private void requestCategoryList(CategoryListParamsBean categoryListParamsBean) {
        // Writes the request's values back into the fields so later pulls and sorts continue this
        // query. The category id is kept only in category mode and the keyword only in search
        // mode, and empty values never overwrite them.
        if (!TextUtils.isEmpty(categoryListParamsBean.cid) && !isHomeSearch) {
            this.categoryId = categoryListParamsBean.cid;
        }
        if (!TextUtils.isEmpty(categoryListParamsBean.searchkey)) {
            if (isHomeSearch) {
                this.searchKeyword = categoryListParamsBean.searchkey;
            }
        }
        this.sortColumn = categoryListParamsBean.sortcolumn;
        this.sortDirection = categoryListParamsBean.sortdirection;
        this.page = categoryListParamsBean.page;
        this.pageSize = categoryListParamsBean.pagesize;
        String url;
        // Search lists and category lists use different endpoints; the reply goes to a
        // CategoryResultCallback built with this activity.
        if (isHomeSearch) {
            url = UrlConstant.HOME_SEARCH;
        } else {
            url = UrlConstant.PRODUCT_LIST;
        }
        NetUtils.getInstance().postJson(url, categoryListParamsBean, new CategoryResultCallback(this));
    }

    private void initCategoryMenu() {
        Intent intent = getIntent();
        int homeSearch = intent.getIntExtra("homeSearch", -2);
        // Gives categoryListBean an empty Data before any reply arrives, so its data field is not
        // null.
        categoryListBean.data = categoryListBean.new Data();
        // Only mode 2 carries the parcelable category tree in "data". In other modes
        // categoryAdapter stays null and the popup list has no adapter.
        if (homeSearch == 2) {
            CategoryZsBean categoryZsBean = intent.getParcelableExtra("data");
            List<CategoryZsBean.Data> data = categoryZsBean.data;
            categoryAdapter = new CategoryAdapter(CategoryListActivity.this, data);
            expandableListView.setAdapter(categoryAdapter);
        }
    }

    /**
     * 按照新品排序重新加载数据
     */
    private void sortByFresh() {
        // Tapping the newest sort while it is already active does nothing. Otherwise only its
        // underline shows, and page 1 is reloaded with sort column 0.
        if (sortColumn != 0) {
            mViewNews.setVisibility(View.VISIBLE);
            mViewNum.setVisibility(View.GONE);
            mviewPrice.setVisibility(View.GONE);
            needReload = true;
            sortColumn = 0;
            page = 1;
            reloadList();
            LogUtils.i("--新鲜货被点击：");
        }
    }

    /**
     * 按照卖的多排序重新加载数据
     */
    private void sortByNum() {
        // Same pattern as the newest sort, using column 3; a repeat tap while it is active is
        // ignored.
        if (sortColumn != 3) {
            mViewNews.setVisibility(View.GONE);
            mViewNum.setVisibility(View.VISIBLE);
            mviewPrice.setVisibility(View.GONE);
            LogUtils.i("--卖的多被点击：");
            needReload = true;
            sortColumn = 3;
            page = 1;
            reloadList();
        }
    }

    /**
     * 根据升序和降序排列重新加载数据
     */
    private void sortByPrice() {
        mViewNews.setVisibility(View.GONE);
        mViewNum.setVisibility(View.GONE);
        mviewPrice.setVisibility(View.VISIBLE);
        needReload = true;
        sortColumn = 2;
        page = 1;
        // Unlike the other sorts, price reloads on every tap and alternates direction: the first
        // tap sends 1 with the up arrow, the second sends 0 with the down arrow, and the third
        // sends 1 again.
        if (priceAscending) {
            mPriceArrow.setImageResource(R.drawable.ic_arr_price_up);
            sortDirection = 1;
        } else {
            sortDirection = 0;
            mPriceArrow.setImageResource(R.drawable.ic_arr_price_down);
        }
        priceAscending = !priceAscending;
        reloadList();
    }

    protected void reloadList() {
        // Direction only matters for price, so any other column sends 0. For example, switching
        // from price with direction 1 to best-selling sends column 3 with direction 0.
        if (sortColumn != 2) {
            sortDirection = 0;
        }
        CategoryListParamsBean categoryListParamsBean;
        // Search requests carry the keyword and category requests carry the category id; both
        // carry the sort column, direction, page and page size.
        if (isHomeSearch) {
            categoryListParamsBean = new CategoryListParamsBean(sortColumn, sortDirection, page, pageSize, searchKeyword);
        } else {
            categoryListParamsBean = new CategoryListParamsBean(categoryId, sortColumn, sortDirection, page, pageSize);
        }
        requestCategoryList(categoryListParamsBean);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Pull-down always restarts at page 1 with the current query and sort. needRestorePosition
        // stays false, so setListData installs a fresh adapter.
        page = 1;
        LogUtils.e("下拉刷新");
        reloadList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
        // Pull-up asks for the next page (for example, page 2 after the first) and records the
        // last visible item, so setListData can notify the adapter and scroll back.
        page = page + 1;
        lastVisiblePosition = gridView.getLastVisiblePosition();
        LogUtils.e("上拉刷新");
        needRestorePosition = true;
        reloadList();
    }
}
