/*
 * Shows one order's details and the actions its state allows. initView reads the order id and
 * state from the launching Intent and prepares the "show more" footer. onResume sends the detail
 * request once and lays out buttons and the title bar by state. Once loadingSuccess runs,
 * showOrderData and bindOrderInfo fill the views from mOrderData. The click handlers and
 * cancelOrder read mOrderData, so they depend on a successful load. Paying moves to PayActivity,
 * while cancelling and confirming receipt post JSON with callbacks built from this activity.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.OrderDetailsBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DateUtils;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.LargeListView;
import com.brarenia.two.widget.view.MyTitleBar;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.order_details_name)
    TextView mName;
    @BindView(R.id.order_details_address)
    TextView mAddress;
    @BindView(R.id.order_details_phone)
    TextView mPhone;
    @BindView(R.id.order_details_list)
    LargeListView mLv;
    @BindView(R.id.order_details_number)
    TextView mOrderNumber;
    @BindView(R.id.order_details_time)
    TextView mOrderTime;
    @BindView(R.id.order_details_state)
    TextView mOrderDetailsState;
    @BindView(R.id.tv_order_detail_state)
    TextView mTvOrderState;
    @BindView(R.id.order_details_have_receipt)
    LinearLayout mLlNoReceipt;
    @BindView(R.id.order_details_bill_company)
    TextView mBillCompanyName;
    @BindView(R.id.order_details_bill_type)
    TextView mBillType;
    @BindView(R.id.order_details_sta)
    TextView mTvRemark;
    @BindView(R.id.order_details_order_price)
    TextView mOrderPrice;
    @BindView(R.id.order_details_discount_price)
    TextView mYouHuiPrice;
    @BindView(R.id.order_details_balance)
    TextView mBalance;
    @BindView(R.id.order_details_transit_price)
    TextView mOrderExpress;
    @BindView(R.id.order_details_total_price)
    TextView mTotalPrice;

    @BindView(R.id.rl_bottom_pay_menu)
    RelativeLayout mRlBottomPayMenu;
    private View mFooterView;
    private LinearLayout mLlShowMore;
    /**
     * Read from the "oId" extra and sent as the osn field of the detail request, so callers pass
     * the order number here.
     */
    private String mOrderId;
    //订单的状态
    private int mOrderState;
    @BindView(R.id.order_details_check)
    TextView mOrderCheck;
    @BindView(R.id.order_detailsbtn_pay)
    Button mBtPay;
    @BindView(R.id.order_details_look_orderstate)
    ImageButton mLookOrderState;
    @BindView(R.id.slv_order_detail)
    ScrollView mScrollView;

    private ProductListAdapter mAdapter;
    private List<OrderDetailsBean.Data.ProList> mProductList = new ArrayList<>();
    /**
     * Rows given to the adapter when there are more than two products: first products 0 and 1,
     * then the rest once the footer is tapped.
     */
    private final List<OrderDetailsBean.Data.ProList> mVisibleProductList = new ArrayList<>();
    OrderDetailsBean.Data mOrderData;
    /**
     * Lets onResume send the detail request only on the first resume; later resumes only reapply
     * the state layout.
     */
    private Boolean mFirstLoad = true;


    /**
     * 当订单信息加载成功后,显示数据
     */
    private void showOrderData() {
        LogUtils.e("订单详情,显示数据");
        TextView tvShowCount = (TextView) mFooterView.findViewById(R.id.tv_show_product_count);
        // Example: with 5 products the adapter gets products 0 and 1, and the footer reads
        // 查看其它3件商品; with 2 or fewer the full list is shown and no footer is added.
        if (mOrderData.proList.size() <= 2) {
            mAdapter = new ProductListAdapter(this, mOrderData.proList);
        } else {
            //listview中显示的数据
            mVisibleProductList.add(mOrderData.proList.get(0));
            mVisibleProductList.add(mOrderData.proList.get(1));
            mAdapter = new ProductListAdapter(this, mVisibleProductList);
            // The footer is added before the adapter is set below, which older ListView versions
            // require.
            mLv.addFooterView(mFooterView, null, true);
            tvShowCount.setText("查看其它" + (mOrderData.proList.size() - 2) + "件商品");
        }
        mLv.setAdapter(mAdapter);
        bindOrderInfo();

    }

    /**
     * 当用户确认已经收到货品后
     *
     * @param oid
     */
    final void takeDelivery(String oid) {
        // The body carries only oid, inserted as given; TakeDeliveryCallback receives the reply.
        String json = "{oid:\"" + oid + "\"}";
        NetUtils.getInstance().postJson(UrlConstant.TAKE_DELIVERY, json, new TakeDeliveryCallback(this));
    }

    /**
     * 显示数据
     */
    private void bindOrderInfo() {
        mName.setText(mOrderData.consignee);
        mAddress.setText(mOrderData.address);
        mPhone.setText(mOrderData.mobile);
        mOrderNumber.setText(mOrderData.OSN);
        mOrderTime.setText(DateUtils.getLu9DataS(mOrderData.addTime));
        mOrderDetailsState.setText(mOrderData.orderStatusTitle);
        mTvOrderState.setText(mOrderData.orderStatusTitle);
        // A null or empty invoice title shows the mLlNoReceipt block; otherwise that block is
        // hidden and the title is shown as the company name.
        if (TextUtils.isEmpty(mOrderData.InvoiceTitle)) {
            mLlNoReceipt.setVisibility(View.VISIBLE);
        } else {
            mLlNoReceipt.setVisibility(View.GONE);
            mBillCompanyName.setText(mOrderData.InvoiceTitle);
        }
        mTvRemark.setText(mOrderData.pRemark);
        // All amounts are displayed as the server sent them, and none is computed here: the total
        // is OnlinePayAmount, and expenses is shown without getDecimal formatting.
        mOrderPrice.setText("￥" + StringUtils.getDecimal(mOrderData.productamount));
        mYouHuiPrice.setText("-￥" + StringUtils.getDecimal(mOrderData.couponmoney));
        mBalance.setText("-￥" + StringUtils.getDecimal(mOrderData.usedMoney));
        mOrderExpress.setText("+￥" + mOrderData.expenses);
        mTotalPrice.setText("￥" + StringUtils.getDecimal(mOrderData.OnlinePayAmount));
    }

    /**
     * 处理立即付款或者是确认收货后
     */
    private void handlePayOrConfirm() {
        // The mode comes from the button text, which onResume sets to 去付款 for state 0 and 确认收货 for
        // state 1; any other text takes the confirm-receipt branch.
        if (mBtPay.getText().toString().equals("去付款")) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("osn", mOrderData.OSN);
            // The price is sent as getDecimal text, which PayActivity parses as yuan and converts
            // to fen.
            intent.putExtra("price", StringUtils.getDecimal(mOrderData.OnlinePayAmount));
            startActivity(intent);
            // This screen is closed, and PayActivity's own back action opens MyOrderActivity
            // instead of returning here.
            finish();
        } else {
            // takeDelivery and cancelOrder are package-private, so listener and callback classes
            // in this package can call them.
            DialogUtils.showSimpleDialogs(this, "确认已经收到货品了!", "否", "是", new ConfirmReceiptListener(this));

        }
    }


    /**
     * 取消订单
     */
    final void cancelOrder() {

        // Uses orderId from the loaded data, so the detail request must have succeeded; uid is
        // inherited.
        String json = "{uid:\"" + uid + "\",oid:\"" + mOrderData.orderId + "\"}";
        NetUtils.getInstance().postJson(UrlConstant.CANCEL_ORDER, json, new CancelOrderCallback(this));
    }


    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean returnVisble, boolean menuVisble) {
        // Both the return and menu items are forced visible, whatever flags are passed in.
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("订单详情");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_order_details);

        // The footer is inflated once and reused; showOrderData attaches it and the show-more
        // click removes it.
        mFooterView = UIUtils.inflate(R.layout.layout_showmoreproduct);
        mLlShowMore = (LinearLayout) mFooterView.findViewById(R.id.ll_show_more);
        //添加点击事件
        mLlShowMore.setOnClickListener(this);
        mBtPay.setOnClickListener(this);
        mLookOrderState.setOnClickListener(this);
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("oId");
        // Falls back to -1, which matches no case in onResume.
        mOrderState = intent.getIntExtra("State", -1);
        com.brarenia.two.utils.LogUtils.e("oid:" + mOrderId);
        com.brarenia.two.utils.LogUtils.e("orderState:" + mOrderState);
    }

    @Override
    public void loadingFailer() {
        UIUtils.showToastSafe(getString(R.string.get_order_info_failture));
        // A failed load shows a toast and closes the screen instead of offering a retry.
        finish();
    }

    @Override
    public void loadingSuccess() {
        // The loading page is hidden before the list and fields are filled.
        showLoadPage(false);
        showOrderData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.look_order_state:
                Intent intent = new Intent(this, TrackOrderActivity.class);
                intent.putExtra("oid", mOrderData.orderId);
                intent.putExtra("shipno", mOrderData.OSN);
                startActivity(intent);
                break;
            case R.id.btn_to_pay:
                handlePayOrConfirm();
                break;

            //显示其它商品
            case R.id.ll_show_more:
                // The footer is removed and products from index 2 on are appended; example: with 5
                // products the list grows from 2 to 5 rows under a new adapter.
                mLv.removeFooterView(mFooterView);
                for (int i = 2; i < mOrderData.proList.size(); i++) {
                    OrderDetailsBean.Data.ProList pl = mOrderData.proList.get(i);
                    mVisibleProductList.add(pl);
                }
                mAdapter = new ProductListAdapter(this, mVisibleProductList);
                mLv.setAdapter(mAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFirstLoad) {
            mFirstLoad = false;
            //显示正在加载界面
            showLoadPage(true);
            //请求网络,加载数据
            String json = "{\"uid\":\"" + uid + "\",osn:\"" + mOrderId + "\"}";
            NetUtils.getInstance().postJson(UrlConstant.ORDER_DETAIL, json, new OrderDetailCallback(this));
        }
        // This runs on every resume, before the request can return, so it uses the state from the
        // Intent rather than mOrderData; bindOrderInfo later overwrites mOrderDetailsState's text
        // with orderStatusTitle.
        switch (mOrderState) {
            //待支付
            case 0:
                mOrderDetailsState.setText("未付款");
                mOrderCheck.setVisibility(View.GONE);
                mLookOrderState.setVisibility(View.GONE);
                mTitleBar.setRightText("取消订单");
                // Only unpaid orders get the title-bar cancel action.
                mTitleBar.setOnRightClickListener(new CancelOrderClickListener(this));
                mBtPay.setText("去付款");
                mRlBottomPayMenu.setVisibility(View.VISIBLE);
                break;
            // State 1 offers confirm receipt and order tracking.
            case 1:
                mOrderDetailsState.setVisibility(View.GONE);
                mOrderCheck.setVisibility(View.VISIBLE);
                mLookOrderState.setVisibility(View.VISIBLE);
                mBtPay.setText("确认收货");
                mRlBottomPayMenu.setVisibility(View.VISIBLE);
                break;
            // States 2 and 3 lay out the same: tracking shows, the check text hides, and the
            // bottom pay menu keeps its layout default.
            case 2:
                mOrderDetailsState.setVisibility(View.GONE);
                mOrderCheck.setVisibility(View.GONE);
                mLookOrderState.setVisibility(View.VISIBLE);
                mOrderDetailsState.setVisibility(View.VISIBLE);
                break;
            case 3:
                mOrderDetailsState.setVisibility(View.GONE);
                mOrderCheck.setVisibility(View.GONE);
                mLookOrderState.setVisibility(View.VISIBLE);
                mOrderDetailsState.setVisibility(View.VISIBLE);
                break;
        }


    }
}
