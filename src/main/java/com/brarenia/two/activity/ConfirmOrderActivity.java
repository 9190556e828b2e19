/*
 * Shows the order confirmation screen with cart thumbnails, receiver address, coupon, invoice
 * choice, balance use and price breakdown, then submits the order and opens the payment or success
 * screen. initView wires listeners and reads the cart list from the application object, plus the
 * product ids and source from the intent. initData posts a request. loadingSuccess then renders
 * confirmOrderData, which must already hold the response. The address, coupon and invoice screens
 * report back through onActivityResult, which updates the shared price fields and either reloads
 * through initData or calls refreshPriceViews. Message 4 in handlerOther ends submission by
 * opening the next screen.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.CartProductList;
import com.brarenia.two.bean.ConfirmOrderBean;
import com.brarenia.two.bean.ReceiverAddressBean;
import com.brarenia.two.bean.YouHuiQuanBean;
import com.brarenia.two.bean.post.SubmitOrder;
import com.brarenia.two.bean.result.SubmitOrderResult;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;
import com.brarenia.two.widget.view.MyTitleBar;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单页面
 */
public class ConfirmOrderActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.order_address_layout)
    RelativeLayout mOrderAddressLayout;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;
    @BindView(R.id.order_shouhuoedit)
    TextView mAddress;
    @BindView(R.id.order_name)
    TextView mName;
    @BindView(R.id.order_phone_num)
    TextView mPhoneNum;
    @BindView(R.id.iv_3)
    ImageView mImage1;
    @BindView(R.id.iv_4)
    ImageView mImage2;
    @BindView(R.id.iv_5)
    ImageView mImage3;
    @BindView(R.id.iv_6)
    ImageView mImage4;
    @BindView(R.id.images_all_layout)
    LinearLayout mImagesAllLayout;
    @BindView(R.id.total_num)
    TextView mTotalNum;

    @BindView(R.id.no_receiver)
    TextView mNoReceiver;

    @BindView(R.id.ll_address_empty)
    LinearLayout mLlAddressEmpty;

    @BindView(R.id.youhui_allLayout)
    RelativeLayout mYouHuiAllLayout;
    @BindView(R.id.order_toatl_price)
    TextView mOrderTotalPrice;
    @BindView(R.id.youhuiquan_totalnum)
    TextView mYouHuiQuanToTalNum;
    @BindView(R.id.layout_youhuiquan_num)
    LinearLayout mLayoutYouHuiQuanNum;

    @BindView(R.id.order_all_price)
    TextView mOrderPrice;

    @BindView(R.id.bill_info)
    TextView mBillInfo;
    @BindView(R.id.order_money)
    TextView mExpressPrice;

    @BindView(R.id.need_price)
    TextView mNeedPrice;
    @BindView(R.id.subtract_price)
    TextView mSubtractPrice;
    @BindView(R.id.layout_you_hui)
    LinearLayout mLayoutYou;

    @BindView(R.id.bill_allLayout)
    LinearLayout mOrderBillAllLayout;
    @BindView(R.id.youhuicenter)
    TextView mYouHuiPrice;


    @BindView(R.id.et_remark)
    EditText mEtRemark;

    @BindView(R.id.tv_input_text_num)
    TextView mInputTextNum;

    @BindView(R.id.rl_remark_content)
    RelativeLayout mRlRemarkContent;

    @BindView(R.id.checkbox_balance)
    CheckBox mCheckBoxBalance;
    @BindView(R.id.li_balance)
    LinearLayout mLiBalance;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.used_balance)
    TextView mUsedBalance;


    /**
     * Shared cart list taken from the application object. Image loading, the item count, every
     * price sum and the goods-list screen all read it.
     */
    private List<CartProductList> cartProducts;
    //提交上订单的商品id
    private String pids;
    /**
     * 1 when an invoice is requested and 0 otherwise; it is sent with the order.
     */
    private int billType;
    private boolean isOpenBill;
    //来源标识,购物车为1
    private int orderType;
    /**
     * Set when a different address is picked. It makes initData post address, weight and product
     * amount to the modify endpoint instead of the pids request.
     */
    boolean isModifyOrder;
    private ReceiverAddressBean.Data.ReceiverList selectedReceiver;
    /**
     * Page data from the load response. loadOrderData, refreshPriceViews and the balance toggle
     * dereference it, so it must be set before they run.
     */
    ConfirmOrderBean.Data confirmOrderData;
    /**
     * Submission result; jumpToPayPage reads its state, number, id and amount.
     */
    SubmitOrderResult.Data submitResult;
    /**
     * Selected receiver id. A value of 0 or less makes submitOrder refuse, and picking a different
     * id triggers a modify reload.
     */
    private int addressId;
    private Double totalPrice = 0.0;
    /**
     * Coupon amount subtracted from the payable total; it stays 0 until a coupon comes back.
     */
    private double discountPrice = 0;
    private Double extraPrice = 0.0;
    Double shipFee = 0.0;
    /**
     * Coupon code sent with the order; it stays empty when no coupon is chosen.
     */
    private String couponNum = "";
    int criticalValue;
    /**
     * Taken with productAmount from the first expenses entry and resent by initData when the
     * address changes.
     */
    private int totalWeight;
    private Double productAmount;
    //发票抬头
    private String billHeader = "";
    boolean needRefresh;
    private int itemCount = 0;
    /**
     * Balance applied to this order. It starts at the full account balance, refreshPriceViews caps
     * it at the payable amount, and unchecking the balance row sets it to 0.
     */
    private Double usedBalance = 0.0;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_confirm_order);
        mScrollView.smoothScrollTo(0, 0);
        //设置点击监听
        mOrderAddressLayout.setOnClickListener(this);
        mImagesAllLayout.setOnClickListener(this);
        mYouHuiAllLayout.setOnClickListener(this);
        mOrderBillAllLayout.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
        mLiBalance.setOnClickListener(this);
        //添加备注内容的文本监听
        mEtRemark.addTextChangedListener(this);
        mEtRemark.setOnEditorActionListener(new ConfirmOrderEditorActionListener(this));
        //获取购物车商品信息
        cartProducts = mBaseApp.getmCartBeanList();
        // There are four slots, but both loops below stop at index 2 or lower, so the fourth slot
        // never gets an image here.
        ImageView[] imgs = {mImage1, mImage2, mImage3, mImage4};
        // With one or two cart items, only those items get an image; otherwise up to the first
        // three are loaded. An empty list also
        // reaches this branch.
        if (cartProducts.size() > 0 && cartProducts.size() < 3) {
            for (int i = 0; i < cartProducts.size(); i++) {
                CartProductList data = cartProducts.get(i);
                if (data.pImgUrl != null) {
                    GlideImageLoader build = new GlideImageLoader.Builder().url(data.pImgUrl).imgView(imgs[i]).build();
                    ImageLoaderUtil.getInstance().loadImage(this, build);
                }
            }
        } else {
            for (int i = 0; i < Math.min(3, cartProducts.size()); i++) {
                CartProductList data = cartProducts.get(i);
                if (data.pImgUrl != null) {
                    GlideImageLoader build = new GlideImageLoader.Builder().url(data.pImgUrl).imgView(imgs[i]).build();
                    ImageLoaderUtil.getInstance().loadImage(this, build);
                }
            }
        }
        //商品ids
        Intent intent = getIntent();
        // A missing extra yields -1, which takes the else branch and is sent as the order type.
        int from = intent.getIntExtra("from", -1);
        pids = intent.getStringExtra("pids");
        // Both branches leave orderType equal to from; only the log text differs.
        if (from == 1) {
            LogUtils.e("来自购物车");
            orderType = 1;
        } else {
            LogUtils.e("来自其它");
            orderType = from;
        }
        LogUtils.e("pids:" + pids);
    }

    /**
     * Hides the loading page and renders the loaded data through loadOrderData.
     */
    @Override
    public void loadingSuccess() {
        showLoadPage(false);
        //显示确认订单页面信息
        loadOrderData();
    }

    /**
     * Shows a failure toast and closes the screen, so a failed load leaves no half-filled order
     * page.
     */
    @Override
    public void loadingFailer() {
        showLoadPage(false);
        UIUtils.showToastSafe(getString(R.string.head_load_failer));
        finish();
    }

    /**
     * Builds the request body by hand with unquoted keys and double-quoted values. For example,
     * uid 7, pids "3,5" and orderType 1 give {uid:"7",pids:"3,5",type:"1"}.
     */
    @Override
    protected void initData() {
        //加载进入订单页面的数据
        showLoadPage(true);
        String jsonParams;
        String url;
        if (this.isModifyOrder) {
            jsonParams = "{uid:\"" + uid + "\",said:\"" + addressId + "\",weight:\"" + totalWeight + "\",productamount:\"" + productAmount + "\"}";
            //当地址有修改的时候才去刷新物流费用
            url = UrlConstant.MODIFY_ORDER_INFO;
        } else {
            jsonParams = "{uid:\"" + uid + "\",pids:\"" + pids + "\",type:\"" + orderType + "\"}";
            url = UrlConstant.DEFAULT_ADDRESS_ORDER_INFO;
        }
        // The loading page shown above stays until loadingSuccess, loadingFailer or a handlerOther
        // case hides it.
        NetUtils.getInstance().postJson(url, jsonParams, new ConfirmOrderNetCallback(this));
    }

    /**
     * Always forces a translucent status bar and a visible title bar, whatever arguments are
     * passed in.
     */
    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean isTranslucentStatus, boolean isShowTitleBar) {
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("确认订单");
    }

    @Override
    public void handlerOther(Message msg) {
        // Codes other than 3 and 4 are ignored and leave the loading page as it is.
        switch (msg.what) {
            //修改地址后返回页面的处理
            case 3:
                showLoadPage(false);
                refreshAddressViews();
                break;
            //提交订单后的跳转处理
            case 4:
                showLoadPage(false);
                jumpToPayPage();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Request codes 0, 1 and 2 pick the coupon, address and invoice branches in
        // onActivityResult.
        switch (v.getId()) {
            case R.id.at_confirm_order_fapiao_all_layout:
                Intent intent3 = new Intent(this, BillActivity.class);
                intent3.putExtra("isOpenBill", isOpenBill);
                intent3.putExtra("receiptHeader", billHeader);
                startActivityForResult(intent3, 2);
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.at_confirm_confirm_order_button:
                submitOrder();
                break;
            case R.id.activity_confirm_order_all_layout:
                Intent intent1 = new Intent(this, PersonalAddressActivity.class);
                intent1.putExtra("canSelecte", true);
                startActivityForResult(intent1, 1);
                break;
            case R.id.layout_light_gray_all_layout:
                Intent intent = new Intent(this, GoodsListActivity.class);
                // The cast needs the runtime list to be Serializable, or it throws.
                intent.putExtra("goodsList", (Serializable) cartProducts);
                startActivity(intent);
                break;
            case R.id.at_confirm_order_youhui_quan_all_layout:
                Intent intent2 = new Intent(this, YouHuiQuanActivity.class);
                intent2.putExtra("fromOrder", true);
                intent2.putExtra("isState", 1);
                // Passes only the goods total, without shipping, coupon or balance, as a formatted
                // decimal string.
                intent2.putExtra("price", StringUtils.getDecimal(getOrderPriceMinusBalance(false)));
                startActivityForResult(intent2, 0);
                break;
            case R.id.layout_order_statictis_balance_layout:
                // Unchecking zeroes the applied balance. Checking restores the full account
                // balance, which refreshPriceViews then caps at the payable amount.
                if (mCheckBoxBalance.isChecked()) {
                    mCheckBoxBalance.setChecked(false);
                    usedBalance = 0.0;
                } else {
                    mCheckBoxBalance.setChecked(true);
                    usedBalance = confirmOrderData.balance;
                }
                refreshPriceViews();
                break;
        }
    }

    //获取确定的收货地址、优惠券和发票信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //当用户没有选择新的地址的时候，界面显示不发生变化，与原来保持一致
        if (resultCode == 101 && requestCode == 1) {
            selectedReceiver = (ReceiverAddressBean.Data.ReceiverList) data.getSerializableExtra("aData");
            // -5 is the fallback when the extra is absent, and it goes to the non-empty branch.
            int addressNum = data.getIntExtra("addressNum", -5);
            if (addressNum == 0) {
                //没有可用地址时清空所选地址并重新加载
                mLlAddressEmpty.setVisibility(View.VISIBLE);
                // With addressId at 0, submitOrder refuses until an address is set. Clearing
                // isModifyOrder makes initData send the original pids request again.
                addressId = 0;
                isModifyOrder = false;
                initData();
            } else {
                if (selectedReceiver != null) {
                    LogUtils.e("--返回地址结果   aData:" + selectedReceiver);
                    // Reloads only when the id differs, so picking the already selected address
                    // changes nothing.
                    if (selectedReceiver.said != addressId) {
                        isModifyOrder = true;
                        addressId = selectedReceiver.said;
                        LogUtils.i("--getOrderPrice(true)>>:" + getOrderPrice2(true));
                        initData();
                    }
                } else {
                    LogUtils.e("用户没有选择新的地址,界面不做变化!");
                }
            }

        }
        //优惠券
        if (requestCode == 0) {
            LogUtils.e("使用优惠券返回了!");
            YouHuiQuanBean.Data.coupon data1 = (YouHuiQuanBean.Data.coupon) data.getParcelableExtra("couponData");
            if (data1 != null) {
                mLayoutYou.setVisibility(View.VISIBLE);
                LogUtils.e("data1.GiveMoney();" + data1.giveMoney);
                // giveMoney must parse as a number. For example, "10.5" shows as 10 in the
                // subtraction label because of the int cast, while the price label uses
                // getDecimal.
                discountPrice = Double.parseDouble(data1.giveMoney);
                couponNum = data1.couponNum;
                mSubtractPrice.setText(String.valueOf((int) (discountPrice)));
                mYouHuiPrice.setText(getResources().getString(R.string.text_price, StringUtils.getDecimal(discountPrice)));
                mNeedPrice.setText(String.valueOf(data1.threshold));
                refreshPriceViews();
            } else {
                LogUtils.e("没有返回优惠券的信息!");
            }

        }
        if (requestCode == 2) {
            isOpenBill = data.getBooleanExtra("isOpenBill", false);
            if (isOpenBill) {
                billHeader = data.getStringExtra("billHeader");
                mBillInfo.setText("需开发票");
                billType = 1;
                LogUtils.e("开发票>发票抬头:" + billHeader);
            } else {
                mBillInfo.setText("不开发票");
                // Clearing the header means a declined invoice is submitted with an empty header.
                billHeader = "";
                billType = 0;
                LogUtils.e("不开发票");
            }
        }
    }

    private void loadOrderData() {
        // Uses only the first expenses entry, so the response must contain at least one.
        ConfirmOrderBean.Data.ExpensesList expensesList = confirmOrderData.expensesList.get(0);
        criticalValue = confirmOrderData.criticalValue;
        shipFee = expensesList.ShipFee;
        // The full balance is applied first, and refreshPriceViews below trims it to the payable
        // amount.
        usedBalance = confirmOrderData.balance;
        // Storing the server's address id lets onActivityResult detect a different pick. A value
        // of 0 means no address, which shows the empty view below.
        addressId = confirmOrderData.receiverInfo.said;
        LogUtils.e("this.said:" + addressId);
        totalWeight = expensesList.TotalWeight;
        productAmount = expensesList.ProductAmount;
        mTotalNum.setText(String.valueOf(cartProducts.size()));
        refreshPriceViews();
        if (confirmOrderData.receiverInfo.said == 0) {
            mLlAddressEmpty.setVisibility(View.VISIBLE);
        } else {
            LogUtils.e("设置默认的收货地址!");
            mLlAddressEmpty.setVisibility(View.GONE);
            LogUtils.e("有默认地址设置信息");
            mAddress.setText(getResources().getString(R.string.order_address, confirmOrderData.receiverInfo.ProvinceName,
                    confirmOrderData.receiverInfo.CityName,
                    confirmOrderData.receiverInfo.CountyName,
                    confirmOrderData.receiverInfo.Address));
            mName.setText(getResources().getString(R.string.order_name, confirmOrderData.receiverInfo.Consignee));
            mPhoneNum.setText(confirmOrderData.receiverInfo.Mobile);
        }
        // With a zero balance the row is made unclickable, so it can't be switched on. Otherwise
        // the box starts checked.
        if (usedBalance == 0.0) {
            //余额等于0 不显示
            setBalanceChecked(false);
            mTvBalance.setText(getResources().getString(R.string.default_balance, StringUtils.getDecimal(usedBalance)));
        } else {
            setBalanceChecked(true);
        }
    }

    /**
     *
     * @param needDiscreat if false 则只返回商品总价;否则减去余额和优惠券价格并加上运费
     */
    private double getOrderPriceMinusBalance(boolean needDiscreat) {
        double AllPrice = 0;
        for (int i = 0; i < cartProducts.size(); i++) {
            CartProductList data = cartProducts.get(i);
            // Each line total is rounded through getDecimal and parsed back before summing, so the
            // sum is built from formatted values.
            AllPrice += Double.parseDouble(StringUtils.getDecimal(data.pPrice * data.pNum));
        }
        if (needDiscreat) {
            LogUtils.e("--忽略其他因素:" + needDiscreat);
            // Example: goods 100, balance 20, coupon 10 and shipping 8 give 100 - 20 - 10 + 8 =
            // 78.
            AllPrice = AllPrice - usedBalance - discountPrice;
            AllPrice = shipFee + AllPrice;
        }
        LogUtils.e("AllPrice:" + AllPrice);
        return AllPrice;
    }


    /**
     * Same goods sum, but it ignores the balance. With the flag set, goods 100, coupon 10 and
     * shipping 8 give 98.
     */
    private double getOrderPrice2(boolean needDiscreat) {
        double AllPrice = 0;
        for (int i = 0; i < cartProducts.size(); i++) {
            CartProductList data = cartProducts.get(i);
            AllPrice += Double.parseDouble(StringUtils.getDecimal(data.pPrice * data.pNum));
        }
        if (needDiscreat) {
            AllPrice = AllPrice - discountPrice;
            AllPrice = shipFee + AllPrice;
        }
        LogUtils.e("AllPrice:" + AllPrice);
        return AllPrice;
    }

    //提交订单
    private void submitOrder() {
        // Without a positive address id, only a toast is shown and nothing is posted.
        if (addressId <= 0) {
            UIUtils.showToastSafe(getString(R.string.please_select_address), 2);
        } else {
            String remark = mEtRemark.getText().toString().trim();
            // The remark is the trimmed field text, and billHeader fills two constructor
            // parameters.
            SubmitOrder submitOrder = new SubmitOrder(uid, pids,
                    addressId, remark, couponNum, orderType, billType, billHeader, billHeader, usedBalance);
            LogUtils.e("提交订单数据params" + submitOrder);
            // handlerOther case 4 later hides this loading page and opens the next screen.
            showLoadPage(true);
            NetUtils.getInstance().postJson(UrlConstant.SUBMIT_ORDER, submitOrder, new SubmitOrderNetCallback(this));
        }
    }


    /**
     * Needs selectedReceiver to be non-null. It fills the address views from it and recomputes the
     * prices.
     */
    private void refreshAddressViews() {
        mLlAddressEmpty.setVisibility(View.GONE);
        mAddress.setText(getResources().getString(R.string.order_address, selectedReceiver.ProvinceName, selectedReceiver.CityName,
                selectedReceiver.CountyName, selectedReceiver.Address));
        mName.setText(getResources().getString(R.string.order_name, selectedReceiver.Consignee));
        mPhoneNum.setText(selectedReceiver.Mobile);
        refreshPriceViews();
    }

    /**
     * 刷新价格视图[商品的总价、快递费用、和订单总金额]
     */
    private void refreshPriceViews() {
        LogUtils.e("--getAllOrderPrice(false):" + getOrderPriceMinusBalance(false));
        LogUtils.e("--youHUiPrice:" + discountPrice);
        LogUtils.e("--mShipFee:" + shipFee);
        LogUtils.e("--usedBalance:" + usedBalance);
        //余额超过应付金额时，只使用应付金额
        if (usedBalance != 0 && (getOrderPriceMinusBalance(false) - discountPrice + shipFee < confirmOrderData.balance)) {
            // The cap compares against the full account balance each time. Example: goods 50,
            // coupon 10, shipping 8 and balance 100 give a payable 48, so usedBalance becomes 48
            // and the final total is 50 - 48 - 10 + 8 = 0.
            usedBalance = getOrderPriceMinusBalance(false) - discountPrice + shipFee;
            LogUtils.e("-->>usedBalance2:" + usedBalance);
        }
        // The balance label is updated only when positive; at 0 it keeps the text set by
        // loadOrderData.
        if (usedBalance > 0) {
            mTvBalance.setText(getResources().getString(R.string.default_balance, StringUtils.getDecimal(usedBalance)));
        }
        //这个地方去掉了运费,因此下面需要重新添加上
        mOrderPrice.setText(getResources().getString(R.string.total_price, StringUtils.getDecimal(getOrderPriceMinusBalance(false))));
        mYouHuiPrice.setText(getResources().getString(R.string.text_price, StringUtils.getDecimal(discountPrice)));
        mUsedBalance.setText(getResources().getString(R.string.text_price, StringUtils.getDecimal(usedBalance)));
        mExpressPrice.setText(getResources().getString(R.string.text_express_price, StringUtils.getDecimal(shipFee)));
        // The final total subtracts balance and coupon from the goods total and adds shipping.
        mOrderTotalPrice.setText(getResources().getString(R.string.total_price, StringUtils.getDecimal(getOrderPriceMinusBalance(true))));
        LogUtils.e("刷新界面信息!");
    }

    /**
     * 跳转到支付页面/或者省略了支付页面,直接跳转到支付成功页面
     */
    private void jumpToPayPage() {
        Intent intent = new Intent();
        // State 1 means payment is still due, so the pay screen gets the number, id and amount.
        // Any other state goes straight to the success screen with the number only.
        if (submitResult.orderState == 1) {
            LogUtils.e("订单没有支付完成,跳转支付页面!");
            intent.setClass(this, PayActivity.class);
            intent.putExtra("osn", submitResult.oNum);
            intent.putExtra("oid", submitResult.oId);
            intent.putExtra("price", StringUtils.getDecimal(submitResult.orderAmount));
        } else {
            intent.setClass(this, PaySuccessActivity.class);
            LogUtils.e("订单已经支付完成了:订单号码>" + submitResult.oNum);
            intent.putExtra("osn", submitResult.oNum);
        }
        startActivity(intent);
        // Closing here keeps back navigation from returning to the submitted order.
        finish();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the remark's current character count after each edit.
        mInputTextNum.setText(String.valueOf(s.length()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Makes the balance row clickable only while the box is checked, so a row disabled at load
     * can't be toggled on.
     */
    public void setBalanceChecked(Boolean isChecked) {
        mCheckBoxBalance.setChecked(isChecked);
        mLiBalance.setClickable(isChecked);
    }

}
