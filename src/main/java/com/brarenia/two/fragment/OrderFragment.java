/*
 * Shows a paged list of the user's orders for one order state in a RecyclerView inside a
 * pull-to-refresh view that works in both directions. Each onResume resets to page 1 and starts a
 * refresh; pulling down clears the list and requests page 1, while pulling up requests the next
 * page with isLoadMore set. requestOrderList posts the request through NetUtils with an
 * OrderNetResult, and handleOrderSuccess stops the spinner and hides the overlays.
 * parseOrderResult then appends to orderList or replaces it depending on the two flags and clears
 * both. pageNumber, isRefreshing, isLoadMore and orderList are the state these steps share.
 */
package com.brarenia.two.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.kevin.wraprecyclerview.WrapRecyclerView;
import com.brarenia.two.R;
import com.brarenia.two.adapter.OrderListAdapter;
import com.brarenia.two.base.BaseLazyLoadFragment;
import com.brarenia.two.bean.OrderListBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.DividerItemDecoration;
import com.brarenia.two.widget.ErYLoadingPage;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表界面
 */
public class OrderFragment extends BaseLazyLoadFragment
        implements PullToRefreshBase.OnRefreshListener2<WrapRecyclerView> {
    PullToRefreshRecyclerView pullToRefreshView;
    TextView emptyView;
    /**
     * 1-based page of the last request: pull up increments it, and pull down and onResume reset it
     * to 1.
     */
    private int pageNumber = 1;
    private final int pageSize = 20;
    private int orderState = 0;//默认的订单状态,0表示全部订单
    /**
     * Read once from preferences when the fragment is built; a missing uid gives the empty string,
     * which is sent as is.
     */
    private final String userId;
    private RecyclerView recyclerView;
    private OrderListAdapter orderAdapter;
    private List<OrderListBean.Data> orderList = new ArrayList<>();
    private String orderTitle;
    private boolean isRefreshing;//是否是刷新引起的网络请求,如果是刷新则替换数据
    private boolean isLoadMore;//是否是加载更多引起的网络请求
    ErYLoadingPage loadingPage;
    final Handler handler = new OrderHandler(this);

    public OrderFragment() {
        userId = PrefUtils.getString("uid", "");
    }

    /**
     * 带参数的构造器
     *
     * @param orderState 订单状态
     */
    @SuppressLint("ValidFragment")
    public OrderFragment(int orderState) {
        // The system recreates fragments through the no-argument constructor, so a recreated
        // instance has orderState 0 rather than the value passed here.
        userId = PrefUtils.getString("uid", "");
        this.orderState = orderState;
    }

    @Override
    protected View createView() {
        View fragmentView = UIUtils.inflate(R.layout.fragment_myorder_common);
        pullToRefreshView = (PullToRefreshRecyclerView) fragmentView.findViewById(R.id.common_order);
        emptyView = (TextView) fragmentView.findViewById(R.id.home_empty_view);
        // States 0 to 3 pick the empty-list text; any other value leaves orderTitle null, and the
        // empty view then shows no text.
        switch (orderState) {
            case 0:
                orderTitle = getString(R.string.order_all);
                break;
            case 1:
                orderTitle = getString(R.string.order_unpay);
                break;
            case 2:
                orderTitle = getString(R.string.order_payed);
                break;
            case 3:
                orderTitle = getString(R.string.order_finish);
                break;
            default:
                break;
        }
        emptyView.setText(orderTitle);
        loadingPage = (ErYLoadingPage) fragmentView.findViewById(R.id.order_fragment_loading);
        // BOTH enables pull down, which reloads from page 1, and pull up, which loads the next
        // page.
        pullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshView.setOnRefreshListener(this);
        recyclerView = pullToRefreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.px2);
        recyclerView.addItemDecoration(new DividerItemDecoration(dividerHeight));
        return fragmentView;
    }

    /**
     * Nothing is loaded here; onResume starts every load.
     */
    @Override
    protected void lazyLoad() {
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("我的订单页执行onResume");
        // Each resume resets to page 1 in refresh mode before autoRefresh, so the list reloads
        // whenever the screen comes back.
        isLoadMore = false;
        isRefreshing = true;
        pageNumber = 1;
        pullToRefreshView.autoRefresh();
    }

    //我的订单列表请求网络数据的方法
    final void requestOrderList() {
        // The JSON is built by concatenation with pagesize fixed at 20. For uid u, state 1 and
        // page 2 it is {"uid":"u","orderstate":"1","pagenumber":"2","pagesize":"20"}.
        String params = "{\"uid\":\"" + userId + "\",\"orderstate\":\"" + orderState
                + "\",\"pagenumber\":\"" + pageNumber + "\",\"pagesize\":\"" + "20" + "\"}";

        //发送请求之后在网络结果的回调里对于网络数据的展示进行处理
        NetUtils.getInstance().postJson(UrlConstant.ORDER_LIST, params, new OrderNetResult(this));
    }


    private void parseOrderResult(Message msg) {
        // The message's obj carries the raw JSON response string.
        String result = (String) msg.obj;
        LogUtils.e("--result_order:" + result);
        if (isLoadMore) {//是加载更多引起的网络请求,数据源基于之前的基础上添加数据
            List<OrderListBean.Data> moreOrders = GsonUtils.json2Obj(result, OrderListBean.class).data;
            // An empty extra page undoes the increment so the next pull up asks for the same page
            // again: if page 3 is empty, pageNumber goes back to 2 and the next pull requests 3.
            if (moreOrders.size() == 0) {
                pageNumber -= 1;
                LogUtils.e("加载更多的数据,但是没有数据,");
                UIUtils.showToastSafe(getString(R.string.all_data_loaded), 2);
                pullToRefreshView.onRefreshComplete();
                return;
            }
            orderList.addAll(moreOrders);
            //刷新列表通知
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
        } else {//从网络请求成功的数据,有新的网络结果,展示的数据和之前的直接替换
            orderList = GsonUtils.json2Obj(result, OrderListBean.class).data;
            if (orderList.size() > 0) {
                //设置适配器,此处进行了判断,有的时候点击刷新数据或者从网络请求刷新数据之后重新设置适配器
                //免得列表已经被刷新成最上面了,用户却看不见,造成误解
                if (orderAdapter == null || isRefreshing) {
                    LogUtils.e("设置数据适配器!");
                    orderAdapter = new OrderListAdapter(getActivity(), orderList, orderState);
                    recyclerView.setAdapter(orderAdapter);
                }
            } else {
                // An empty first page shows the empty view that handleOrderSuccess hid just
                // before.
                emptyView.setVisibility(View.VISIBLE);
                LogUtils.e("没有数据");
                orderList.clear();
                if (orderAdapter != null) {
                    orderAdapter.notifyDataSetChanged();
                } else {
                    orderAdapter = new OrderListAdapter(getActivity(), orderList, orderState);
                    recyclerView.setAdapter(orderAdapter);
                }
            }

        }
        // Both flags are cleared after a handled response, so the next result replaces the list
        // unless a pull up sets isLoadMore again.
        isRefreshing = false;//重置远程网络请求改变
        isLoadMore = false;//设置是否是加载更多的状态为false
    }

    void handleOrderSuccess(Message msg) {
        // Stops the spinner and hides the loading and empty views before parsing; parseOrderResult
        // may show the empty view again.
        pullToRefreshView.onRefreshComplete();
        loadingPage.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        parseOrderResult(msg);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<WrapRecyclerView> refreshView) {
        // The list is emptied and the adapter notified at once, so old orders disappear while page
        // 1 loads.
        orderList.clear();
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        pageNumber = 1;
        isRefreshing = true;
        requestOrderList();//请求网络数据

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<WrapRecyclerView> refreshView) {
        // Incremented before the request; parseOrderResult decrements it again if this page comes
        // back empty.
        pageNumber++;
        isLoadMore = true;
        requestOrderList();
    }
}
