/*
 * Shows the delivery details of a just-paid order and links onward. initView reads osn and wires
 * both buttons. initData shows the loading page and requests the details with mOsn, so initView
 * must have run first. loadingSuccess fills consignee, phone and address from mOrderData, while
 * loadingFailer shows an error page with a refresh listener.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.OrderDetailsBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.widget.view.MyTitleBar;

public class PaySuccessActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.order_details_name)
    TextView mConsignee;
    @BindView(R.id.order_details_phone)
    TextView mPhone;
    @BindView(R.id.order_details_address)
    TextView mAddress;
    @BindView(R.id.bt_pay_success_check_order)
    Button mOrderDetailsBtn;
    @BindView(R.id.bt_pay_success_return_home)
    Button mReturnHome;
    private String mOsn;
    OrderDetailsBean.Data mOrderData;

    @Override
    protected void initData() {
        super.initData();

        showLoadPage(true);
        String json = "{\"uid\":\"" + uid + "\",osn:\"" + mOsn + "\"}";
        NetUtils.getInstance().postJson(UrlConstant.ORDER_DETAIL, json, new OrderDetailsCallback(this));
    }

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean returnVisble, boolean menuVisble) {

        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("支付成功");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_paysuccess);
        mOrderDetailsBtn.setOnClickListener(this);
        mReturnHome.setOnClickListener(this);
        Intent intent = getIntent();
        //获取订单号
        mOsn = intent.getStringExtra("osn");

    }

    @Override
    public void loadingSuccess() {
        showLoadPage(false);
        mConsignee.setText(mOrderData.consignee);
        mPhone.setText(mOrderData.mobile);
        mAddress.setText(mOrderData.address);
    }

    @Override
    public void loadingFailer() {
        // The error page gets a refresh listener built from this activity instead of closing the
        // screen.
        mLoadPage.showErroePage(new PaySuccessRefreshListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //查看订单
            case R.id.btn_order_details:
                Intent intentToOrderDetails = new Intent(this, OrderDetailActivity.class);
                // The order number goes under oId, which OrderDetailActivity sends as osn; state 1
                // gives that screen its confirm-receipt layout.
                intentToOrderDetails.putExtra("oId", mOsn);
                intentToOrderDetails.putExtra("State", 1);
                startActivity(intentToOrderDetails);
                finish();
                break;
            //返回首页
            case R.id.btn_return_home:
                Intent intentToHome = new Intent(this, MainActivity.class);
                // is2Home on the shared application object is set before MainActivity starts.
                mBaseApp.is2Home = true;

                startActivity(intentToHome);
                finish();
                break;
        }
    }


}
