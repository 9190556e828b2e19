/*
 * Shows the user's monthly sales as a pull-to-refresh list, with a header view for totals.
 * initView wires the recycler view, inflates the header and footer, then calls loadData. loadData
 * requests the totals (loadSalesCount) and the first page of monthly rows (loadSales) for
 * mCondition. Pulling down resets mPageNumber to 1 and sets mIsRefresh; pulling up increments the
 * page and sets mLoadingMore. Each list result arrives in loadingSuccess(Message), which replaces
 * or appends mSalesData, either rebuilds the adapter or notifies it, and then clears both flags. A
 * request therefore depends on its trigger setting the flags first.
 */
package com.brarenia.two.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.kevin.wraprecyclerview.WrapRecyclerView;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.SalesBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.view.MyTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MySalesActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2 {

    private View mHeaderView;
    private View mFooterView;
    private MySaleAdapter mAdapter;
    private List<SalesBean.Data> mSalesData = new ArrayList<>();
    /**
     * Filter value sent as the "condition" query parameter on every list request; pulls reuse
     * whatever value it currently holds.
     */
    int mCondition = 0;
    @BindView(R.id.my_sales_refresh_recyclerview)
    PullToRefreshRecyclerView mRefreshRecyclerView;
    private WrapRecyclerView mRecyclerView;
    TextView mHeaderTitle;
    TextView mHeaderAmount;
    TextView mHeaderCommission;
    private TextView mHeaderEmptyView;
    /**
     * True only between a pull-up and its result; decides whether the result is appended (true) or
     * replaces the list (false).
     */
    private Boolean mLoadingMore = false; // 默认是下拉刷新
    /**
     * Starts true, so the first result builds the adapter and adds the header; a pull-down sets it
     * again.
     */
    Boolean mIsRefresh = true;
    /**
     * 1-based page index: a pull-down sets it to 1 and a pull-up increments it before the request
     * is sent.
     */
    int mPageNumber = 1;
    /**
     * Rows per page sent as pageSize; with 5, page 3 asks for rows 11–15.
     */
    private int mPageSize = 5;
    AlertDialog mFilterDialog;
    /**
     * Handler(Callback) binds to the looper of the thread that creates the activity, the main
     * thread, so SalesCountHandler runs on the UI thread.
     */
    Handler mCountHandler = new Handler(new SalesCountHandler(this));

    @Override
    protected void loadingSuccess() {
    }

    @Override
    protected void loadingFailer() {
    }

    @Override
    public void loadingFailer(Message msg) {
        super.loadingFailer(msg);
        LogUtils.e("--加载数据失败");
        // Replaces the content with the error page; its reload listener gets this activity so it
        // can trigger loading again.
        mLoadPage.showErroePage(new SalesReloadListener(this));
    }

    @Override
    public void loadingSuccess(Message msg) {
        super.loadingSuccess(msg);
        LogUtils.e("--加载数据成功");
        // The response string is parsed into SalesBean and only its data list is kept; it can be
        // null, and the branches below check for that.
        List<SalesBean.Data> salesList = GsonUtils.json2Obj((String) msg.obj, SalesBean.class).data;

        if (mLoadingMore) { //上拉
            //加载更多
            if (salesList == null || salesList.size() == 0) {
                UIUtils.showToastSafe("没有更多信息了", 4);
            } else {
                // Appending to the same list instance the adapter holds is what makes the
                // notifyDataSetChanged call below show the new rows.
                mSalesData.addAll(salesList);
            }
        } else { //下拉，刷新获取最新数据
            if (mSalesData != null && mSalesData.size() != 0) {
                mSalesData.clear();
            }
            // A refresh that returns no rows leaves mSalesData empty.
            if (salesList != null) {
                // The parsed list replaces the old instance, so the adapter must be rebuilt on
                // this path; the mIsRefresh branch below does that.
                mSalesData = salesList;
            }
        }

        if (mIsRefresh) {
            // A new adapter is built over the current mSalesData because the refresh path may have
            // swapped in a new list instance.
            mAdapter = new MySaleAdapter(this, mSalesData);
            mRecyclerView.setAdapter(mAdapter);//设置适配器
            // The header is added only while none is attached, so repeated refreshes do not stack
            // copies of it.
            if (mRecyclerView.getHeadersCount() == 0) {
                mRecyclerView.addHeaderView(mHeaderView);
                // If the first result has no rows, the header's divider view is hidden.
                if (salesList == null || salesList.size() == 0) {
                    mHeaderEmptyView.setVisibility(View.GONE);
                }
            }

        } else {//加载更多
            mAdapter.notifyDataSetChanged();//通知适配器
        }
        // Both flags are cleared after every result, so the next pull must set its own before
        // calling loadSales.
        mLoadingMore = false;
        mIsRefresh = false;

        showLoadPage(false);
        // Stops the pull-to-refresh indicator for whichever direction started the request.
        mRefreshRecyclerView.onRefreshComplete();
    }

    /**
     * 加载网络数据
     */
    final void loadData() {
        //加载头部数据：总计额和总佣金
        loadSalesCount();
        //加载每个月具体的数据
        loadSales(mCondition);
    }

    /**
     * 加载每个月的数据
     */
    void loadSales(int condition) {
        showLoadPage(true);
        LogUtils.e("--getJaon");
        // Parameters travel in the query string with a null body; e.g. condition 0 on page 2 gives
        // "?Uid=<uid>&condition=0&pageNumber=2&pageSize=5". The result is routed through
        // SalesListResultHandler.
        NetUtils.getInstance().postJson(UrlConstant.GET_SALE_BY_MOUNTH + "?Uid=" + uid + "&condition=" + condition + "&pageNumber=" + mPageNumber + "&pageSize=" + mPageSize, null, new SalesListResultHandler(this));

    }

    /**
     * 头部筛选选项选择器
     */
    final void showFilterDialog() {
        // A new dialog is created on every call; the reference is kept in mFilterDialog so the
        // filter and dismiss listeners can reach it.
        mFilterDialog = new AlertDialog.Builder(this).create();

        View contentView = UIUtils.inflate(R.layout.sales_popup);
        TextView tvAll = (TextView) contentView.findViewById(R.id.sales_show_all);
        TextView tvPayed = (TextView) contentView.findViewById(R.id.sales_show_payed);
        TextView tvBalanced = (TextView) contentView.findViewById(R.id.sales_show_balanced);
        RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(R.id.popup_sale_rl);
        // Each option's listener gets this activity so it can act on the chosen filter and the
        // dialog.
        tvAll.setOnClickListener(new SalesFilterAllListener(this));
        tvPayed.setOnClickListener(new SalesFilterPendingListener(this));
        tvBalanced.setOnClickListener(new SalesFilterDoneListener(this));
        relativeLayout.setOnClickListener(new SalesPopupDismissListener(this));

        //去自定义的对话框中去查找这个 Window，并设置参数
        mFilterDialog.getWindow().setGravity(Gravity.BOTTOM);
        //点击对话框外部可取消
        mFilterDialog.setCanceledOnTouchOutside(true);
        //控制该 对话框是否可以按退回键 取消
        mFilterDialog.setCancelable(true);

        mFilterDialog.show();//必须show之后绑定布局才能生效
        // Replaces the dialog's whole window content with the custom sheet layout, so no
        // AlertDialog title or buttons appear.
        mFilterDialog.getWindow().setContentView(contentView);
        Window dialogWindow = mFilterDialog.getWindow();
        // Pads the decor view by 12dp left, right and bottom so the bottom sheet floats off the
        // screen edges.
        dialogWindow.getDecorView().setPadding(UIUtils.dip2px(12), 0, UIUtils.dip2px(12), UIUtils.dip2px(12));
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // Width is set to MATCH_PARENT after show, so the sheet spans the screen minus the padding
        // above.
        mFilterDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 初始化头部布局
     */
    private void initHeaderView() {
        mHeaderView = UIUtils.inflate(R.layout.sales_header_layout);
        mHeaderTitle = (TextView) mHeaderView.findViewById(R.id.header_title);
        mHeaderAmount = (TextView) mHeaderView.findViewById(R.id.header_sum_amount);
        mHeaderCommission = (TextView) mHeaderView.findViewById(R.id.header_sum_commission);
        mHeaderEmptyView = (TextView) mHeaderView.findViewById(R.id.header_mysale_div2);
    }

    /**
     * 初始化尾部布局
     */
    private void initFooterView() {
        mFooterView = UIUtils.inflate(R.layout.sales_footer_layout);
    }

    /**
     * 加载头部购买总额和总佣金
     */
    private void loadSalesCount() {
        // Totals come from a separate request that does not show the loading page;
        // SalesResultHandler handles the result.
        NetUtils.getInstance().postJson(UrlConstant.GET_SALES_COUNT + "?Uid=" + uid, null, new SalesResultHandler(this));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        mPageNumber = 1; //第一页
        LogUtils.e("--下拉刷新");
        mIsRefresh = true;
        loadSales(mCondition);//加载筛选条件下的数据
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before the request, so the first pull-up after a refresh asks for page 2.
        mPageNumber++; //下一页
        mLoadingMore = true;
        LogUtils.e("--下拉刷新2");
        loadSales(mCondition);
    }

    @Override
    protected void initTitleBar(MyTitleBar myTitleBar, boolean showBack, boolean isTv) {
        super.initTitleBar(myTitleBar, true, true);
        mTitleBar.setCenterText("我的销量");
        mTitleBar.setRightText("筛选");
        // The "筛选" text on the right of the title bar gets a SalesRefreshClickListener holding
        // this activity.
        mTitleBar.getTvRight().setOnClickListener(new SalesRefreshClickListener(this));
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_sales);
        LogUtils.e("--我的销量");
        // The refreshable view inside the pull-to-refresh wrapper must be a WrapRecyclerView for
        // this cast and for the header support used later.
        mRecyclerView = (WrapRecyclerView) mRefreshRecyclerView.getRefreshableView();

        // BOTH enables the two gestures that map to onPullDownToRefresh and onPullUpToRefresh.
        mRefreshRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);//可以上滑，也可以下拉
        mRefreshRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Header and footer are inflated before loadData, so mHeaderView exists when the first
        // result is added as a header.
        initHeaderView();
        initFooterView();

        loadData();
    }

    /**
     * Binds one month per row, with three level blocks (Lv1–Lv3) of percent, amount and
     * commission, plus row totals summed over the levels that are present.
     */
    public class MySaleAdapter extends RecyclerView.Adapter<MySaleAdapter.MViewHolder> {

        private Activity mContext;
        private List<SalesBean.Data> mData;
        private SalesBean.Lv mLv1;
        private SalesBean.Lv mLv2;
        private SalesBean.Lv mLv3;

        /**
         * Keeps the caller's list reference, not a copy, so rows the activity appends show up
         * after notifyDataSetChanged.
         */
        public MySaleAdapter(Activity context, List data) {
            mContext = context;
            mData = data;
        }


        @Override
        public int getItemCount() {
            if (mData == null || mData.size() == 0) {
                return 0;
            } else {
                return mData.size();
            }
        }

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so layout params from the item's root are not applied
            // against the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.recycler_item_sales, null);
            MViewHolder holder = new MViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, int position) {
            SalesBean.Data data = mData.get(position);
            //日期
            if (!TextUtils.isEmpty(data.month)) {
                holder.mTvData.setText(data.month);
            }
            // The mLv fields are only scratch values for the row being bound; each bind overwrites
            // them.
            mLv1 = data.Lv1;
            if (mLv1 != null) {
                holder.mTvRatio.setText(mLv1.percent);
                holder.mTvExpenseSum.setText(String.valueOf(mLv1.Amount));
                holder.mTvCommission.setText(String.valueOf(mLv1.Commission));
            } else {
                holder.mTvRatio.setText("");
                holder.mTvExpenseSum.setText("");
                holder.mTvCommission.setText("");
            }
            mLv2 = data.Lv2;
            if (mLv2 != null) {
                holder.mTvRatio2.setText(mLv2.percent);
                holder.mTvExpenseSum2.setText(String.valueOf(mLv2.Amount));
                holder.mTvCommission2.setText(String.valueOf(mLv2.Commission));
            } else {
                holder.mTvRatio2.setText("");
                holder.mTvExpenseSum2.setText("");
                holder.mTvCommission2.setText("");
            }
            mLv3 = data.Lv3;
            if (mLv3 != null) {
                holder.mTvRatio3.setText(mLv3.percent);
                holder.mTvExpenseSum3.setText(String.valueOf(mLv3.Amount));
                holder.mTvCommission3.setText(String.valueOf(mLv3.Commission));
            } else {
                holder.mTvRatio3.setText("");
                holder.mTvExpenseSum3.setText("");
                holder.mTvCommission3.setText("");
            }
            //尾部的消费总额&佣金
            holder.mTotalExpense.setText(String.valueOf((mLv1 != null ? mLv1.Amount : 0) + (mLv2 != null ? mLv2.Amount : 0) + (mLv3 != null ? mLv3.Amount : 0)));
            holder.mTotalCommission.setText(String.valueOf((mLv1 != null ? mLv1.Commission : 0) + (mLv2 != null ? mLv2.Commission : 0) + (mLv3 != null ? mLv3.Commission : 0)));

        }

        /**
         * Looks up the twelve TextViews once per holder, so binding does no findViewById calls.
         */
        private class MViewHolder extends RecyclerView.ViewHolder {

            public TextView mTvData;
            public TextView mTvRatio;
            public TextView mTvExpenseSum;
            public TextView mTvCommission;
            public TextView mTvRatio2;
            public TextView mTvExpenseSum2;
            public TextView mTvCommission2;
            public TextView mTvRatio3;
            public TextView mTvExpenseSum3;
            public TextView mTvCommission3;
            public TextView mTotalExpense;
            public TextView mTotalCommission;

            public MViewHolder(View itemView) {
                super(itemView);
                mTvData = (TextView) itemView.findViewById(R.id.mysale_tv_date);
                mTvRatio = (TextView) itemView.findViewById(R.id.mysale_tv_ratio);
                mTvRatio2 = (TextView) itemView.findViewById(R.id.mysale_tv_ratio2);
                mTvRatio3 = (TextView) itemView.findViewById(R.id.mysale_tv_ratio3);
                mTvExpenseSum = (TextView) itemView.findViewById(R.id.mysale_tv_sum);
                mTvExpenseSum2 = (TextView) itemView.findViewById(R.id.mysale_tv_sum2);
                mTvExpenseSum3 = (TextView) itemView.findViewById(R.id.mysale_tv_sum3);
                mTvCommission = (TextView) itemView.findViewById(R.id.mysale_tv_commission);
                mTvCommission2 = (TextView) itemView.findViewById(R.id.mysale_tv_commission2);
                mTvCommission3 = (TextView) itemView.findViewById(R.id.mysale_tv_commission3);
                mTotalExpense = (TextView) itemView.findViewById(R.id.mysale_tv_total_sum);
                mTotalCommission = (TextView) itemView.findViewById(R.id.mysale_tv_total_commission);
            }
        }
    }


}
