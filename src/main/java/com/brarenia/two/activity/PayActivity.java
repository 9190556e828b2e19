/*
 * Takes a payment method and starts payment for one order. initView reads osn, price and oid from
 * the Intent, converts the price to fen and fills the labels. Row clicks go through selectPayType,
 * which checks the chosen box, clears the others and sets mPayType. confirmPay builds a
 * PaymentRequest and runs PayRequestTask with this activity. onActivityResult accepts request code
 * 101 and passes pay_result to handlePayResult, which either opens PaySuccessActivity or shows a
 * dialog and re-enables the pay button.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.PaymentRequest;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.RandomUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.view.MyTitleBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PayActivity extends BaseActivity {
    @BindView(R.id.tv_order_pay_ordernumber)
    TextView mTvONum;
    @BindView(R.id.tv_order_pay_oprice)
    TextView mTvOPrice;

    @BindView(R.id.cb_zfb)
    CheckBox mCbZfb;
    @BindView(R.id.cb_yl)
    CheckBox mCbYl;
    @BindView(R.id.cb_wx)
    CheckBox mCbWx;
    @BindView(R.id.cb_cmd_wallet)
    CheckBox mCbCmdWallet;
    @BindView(R.id.bt_pay)
    Button mBtPay;
    @BindView(R.id.ll_pay)
    LinearLayout mLlPay;
    @BindView(R.id.tv_need_to_pay)
    TextView mTvNeedToPay;
    /**
     * 支付方式的复选框
     */
    private final List<CheckBox> mPayCheckBoxes = new ArrayList<>();
    /**
     * 选择的支付类型
     */
    private String mPayType = "wx";
    /**
     * 订单号
     */
    private String mOsn;

    /**
     * 要支付的总价,单位分
     */
    private String mPriceFen;

    /**
     * 支付人的手机的ip
     */
    private String mClientIp;
    /**
     * 商品名称
     */
    private String mGoodsName;
    /**
     * 网站url
     */
    private String mSiteUrl = "";
    /**
     * 订单id
     */
    private String mOrderId;
    private static final String PAY_URL = UrlConstant.PAY_URL;

    /**
     * 选择支付方式
     *
     * @param v
     */
    private void selectPayType(View v) {

        for (int i = 0; i < mPayCheckBoxes.size(); i++) {
            if (v == mPayCheckBoxes.get(i)) {
                mPayCheckBoxes.get(i).setChecked(true);
                // Example: tapping the yl row passes mCbYl at index 2, so it is checked, the
                // others are cleared and mPayType becomes upmp; any index past 2 gives cmb_wallet.
                mPayType = i == 0 ? "wx" : i == 1 ? "alipay" : i == 2 ? "upmp" : "cmb_wallet";
            } else {
                mPayCheckBoxes.get(i).setChecked(false);
            }
        }
    }

    /**
     * 发送支付请求
     *
     * @param jsonRequest
     * @return
     * @throws IOException
     */
    static String postPayRequest(String jsonRequest) throws IOException {
        // Runs the POST synchronously through OkHttp's execute, so callers must be off the main
        // thread; network errors surface as IOException.
        LogUtils.e("post url:" + PAY_URL);
        LogUtils.e("post json:" + jsonRequest);

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        //创建post请求参数
        RequestBody body = RequestBody.create(JSON, jsonRequest);
        //添加请求body,url
        Request request = new Request.Builder().url(PAY_URL).post(body).build();
        //执行
        Response response = new OkHttpClient().newCall(request).execute();

        // Returns the whole body as text, whatever the HTTP status code.
        return response.body().string();
    }


    /**
     * 标题栏点击相应.
     */
    private void back() {
        // When the loading overlay is showing, back only hides it; otherwise it opens
        // MyOrderActivity with oState 1 and closes.
        if (mLoadPage.getVisibility() == View.VISIBLE) {
            showLoadPage(false);
        } else {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.putExtra("oState", 1);
            startActivity(intent);
            overridePendingTransition(R.anim.translate_back_x, R.anim.alpha_out);
            finish();
        }
    }

    /**
     * 处理支付结果
     *
     * @param result
     */
    final void handlePayResult(String result) {
        LogUtils.e("支付结果:" + result);
        String message = "";
        // An unrecognised result leaves message empty but still shows the dialog.
        if ("success".equals(result)) {
            //启动支付成功界面
            Intent intent = new Intent(PayActivity.this, PaySuccessActivity.class);
            intent.putExtra("osn", mOsn);
            intent.putExtra("oid", mOrderId);
            startActivity(intent);
            finish();
        } else {
            if ("cancel".equals(result)) {
                message = "您已取消支付";
            } else if ("fail".equals(result)) {
                message = "支付失败";
            } else if ("request_fail".equals(result)) {
                message = "提交失败";
            }
            DialogUtils.showPayResultDialog(this, message, new PayResultDialogCallback(this));
            // Re-enables the button confirmPay disabled, so the user can retry.
            mBtPay.setClickable(true);
        }
    }


    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean returnVisble, boolean menuVisble) {
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("订单支付");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_pay);
        // wx is pre-checked to match the starting mPayType, and the add order below sets
        // selectPayType's index mapping.
        mCbWx.setChecked(true);
        mPayCheckBoxes.add(mCbWx);
        mPayCheckBoxes.add(mCbZfb);
        mPayCheckBoxes.add(mCbYl);
        mPayCheckBoxes.add(mCbCmdWallet);
        Intent intent = getIntent();

        //获取上个页面的传来的值
        mOsn = intent.getStringExtra("osn");
        String price = intent.getStringExtra("price");
        // The price arrives in yuan as text and is stored in fen, e.g. "12.34" becomes "1234".
        // Rounding avoids cases like 0.29 * 100 = 28.999…, which would otherwise truncate to 28. A
        // missing or blank price leaves it empty for the check below; a malformed one throws.
        mPriceFen = price == null || price.trim().isEmpty() ? ""
                : String.valueOf((int) Math.round(Double.parseDouble(price) * 100));
        mOrderId = intent.getStringExtra("oid");
        // finish only schedules closing, so the rest of initView still runs with the missing
        // values.
        if (TextUtils.isEmpty(mOsn) || TextUtils.isEmpty(mPriceFen)) {
            UIUtils.showToastSafe(getString(R.string.lose_params), 2);
            finish();
        }
        //商品名称由app设置
        mGoodsName = "示例商品";
        mSiteUrl = "www.store.example";

        mClientIp = NetUtils.getInstance().getLocalHostIp();

        //设置gone
        showLoadPage(false);
        //显示数据
        mTvONum.setText(mOsn);
        // The labels show the yuan text as received, not the fen value.
        mTvOPrice.setText(price + "元");
        mTvNeedToPay.setText(price + "元");
        LogUtils.e("URL:" + PAY_URL);
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 101 with RESULT_OK is handled; any other code or result is ignored.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            String payResult = data.getExtras().getString("pay_result");
            LogUtils.e("pay_result:" + payResult);
            String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
            String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
            LogUtils.e("error_msg:" + errorMsg);
            LogUtils.e("extra_msg:" + extraMsg);
            handlePayResult(payResult);
        }
    }

    @OnClick(R.id.rl_zfb)
    public void zfbPay(View v) {
        selectPayType(mCbZfb);
    }

    @OnClick(R.id.rl_yl)
    public void ylPay(View v) {
        selectPayType(mCbYl);
    }

    @OnClick(R.id.rl_wx)
    public void wxPay(View v) {
        selectPayType(mCbWx);
    }

    @OnClick(R.id.rl_cmd_wallet)
    public void cmdPay(View v) {
        selectPayType(mCbCmdWallet);
    }

    @OnClick(R.id.bt_pay)
    public void confirmPay(View v) {
        showLoadPage(true);
        // Appends RandomUtils.generateNumString() to the order number to form the number sent for
        // this attempt.
        String randomStr = mOsn + RandomUtils.generateNumString();

        LogUtils.e("randomStr.length:" + randomStr.length());
        LogUtils.e("拼接出来的订单号:" + randomStr);
        // Arguments in order: type, amount in fen, that number, site url, client ip, goods name.
        PaymentRequest paymentRequest = new PaymentRequest(mPayType, mPriceFen, randomStr, mSiteUrl, mClientIp, mGoodsName);
        LogUtils.e("支付的信息:   paymentRequest:" + paymentRequest);
        //发起请求
        PayRequestTask mPayRequestTask = new PayRequestTask(this);
        mPayRequestTask.execute(paymentRequest);
        // The button stays disabled until handlePayResult re-enables it on a non-success result,
        // which blocks repeat submits.
        mBtPay.setClickable(false);

    }

    @Override
    public void back(View view) {
        // The title-bar back view goes through the same overlay check as back().
        back();
    }
}
