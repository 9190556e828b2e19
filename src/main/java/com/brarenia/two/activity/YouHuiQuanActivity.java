/*
 * Lists the user's coupons: all of them, or, when opened from an order with a price, only those
 * usable for that amount. initData reads fromOrder and price, which initView sets from the intent,
 * so initView has to run first. The response arrives in loadingSuccess(Message), which counts the
 * coupons that have not expired and fills the list. Both back paths finish with result code 2.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.YouHuiQuanBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.widget.view.MyTitleBar;

import java.util.List;

/**
 * 描述：优惠券列表界面
 */
public class YouHuiQuanActivity extends BaseActivity {
    @BindView(R.id.tv_youhuiquan_num)
    TextView mYouHuiQuanNum;

    @BindView(R.id.lv)
    ListView mLv;

    @BindView(R.id.tv_empty_coupon)
    TextView mTvEmptyView;

    private boolean fromOrder;
    private String price;

    /**
     * Starts from the list size and subtracts one for each coupon whose end time, a millisecond
     * value inside parentheses in endTime, is earlier than now. Example: with three coupons and
     * one expired, the result is 2. Text in the parentheses that is not numeric makes parseLong
     * throw NumberFormatException.
     */
    private int countValidCoupons(List<YouHuiQuanBean.Data.coupon> couponList) {
        int validCoupons = couponList.size();

        for (int i = 0; i < couponList.size(); i++) {
            String chineseEndTime = couponList.get(i).endTime;

            long endTime = Long.parseLong(extractParenthesizedText(chineseEndTime));
            LogUtils.e("--endTime:" + endTime);

            long timeNow = System.currentTimeMillis();
            LogUtils.e("--timeNow:" + timeNow);
            if (timeNow > endTime) {
                validCoupons--;
                LogUtils.e("有一张过期的优惠券");
            }
        }

        return validCoupons;
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // Result code 2 is sent with an empty intent, so the caller gets no coupon data back.
        setResult(2, intent);
        finish();
    }

    /**
     * Takes the text between the first "(" and the last ")": "a(12)b" gives "12". Without "(", the
     * start is index 0. Without ")", substring throws because the end index is -1.
     */
    public String extractParenthesizedText(String s) {
        return s.substring(s.indexOf("(") + 1, s.lastIndexOf(")"));
    }

    @Override
    public void back(View view) {
        finishWithResult();
    }

    @Override
    protected void initData() {
        String json;
        String url;
        if (fromOrder) {
            url = UrlConstant.CAN_USE_YOUHVIQUAN;
            // The body is built by string concatenation; a null uid or price is written as the
            // text "null".
            json = "{\"uid\":\"" + uid + "\",\"allproductamount\":\"" + price + "\"}";
        } else {
            url = UrlConstant.COUPON_LIST;
            // The full list is requested as page 1 with size 20, so at most one page is fetched.
            json = "{\"uid\":\"" + uid + "\",\"pagesize\":\"" + "20" + "\",\"pagenumber\":\"" + "1" + "\"}";
        }

        NetUtils.getInstance().postJson(url, json, new YouHuiQuanResultCallback(this));
    }

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean showCart, boolean showSearch) {
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("优惠券");
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_you_hui_quan);

        // 从订单界面过来要显示可用优惠券
        Intent intent = getIntent();
        fromOrder = intent.getBooleanExtra("fromOrder", false);
        if (fromOrder) {
            // price is read only in the order case, where it is sent as the product amount.
            price = intent.getStringExtra("price");
        }

        // The empty text is shown automatically while the adapter has no rows.
        mLv.setEmptyView(mTvEmptyView);
    }

    @Override
    public void loadingFailer() {
        mLoadPage.showErroePage();
    }

    @Override
    public void loadingSuccess() {
        //空实现
    }

    @Override
    public void loadingSuccess(Message message) {
        // message.obj is expected to hold the raw JSON string of the response.
        String obj = (String) message.obj;//获取返回的数据
        YouHuiQuanBean youHuiQuanBean = GsonUtils.json2Obj(obj, YouHuiQuanBean.class);
        List<YouHuiQuanBean.Data.coupon> couponList = youHuiQuanBean.data.couponList;

        // 有可用优惠券设置显示个数
        if (couponList != null) {
            // couponList可能含有已经过期的, 过期的不计入个数
            int validCoupons = countValidCoupons(couponList);

            mYouHuiQuanNum.setText(validCoupons + "张可用优惠券");
        }

        // With a null list, the empty text is shown and the count label keeps whatever it held
        // before.
        if (couponList != null) {
            YouHuiQuanAdapter adapter = new YouHuiQuanAdapter(this, couponList);
            mLv.setAdapter(adapter);
        } else {
            mTvEmptyView.setVisibility(View.VISIBLE);
        }

        // The loading page is hidden in both branches.
        showLoadPage(false);
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }
}
