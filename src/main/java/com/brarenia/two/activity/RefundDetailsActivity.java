/*
 * Shows the state of a refund for one order item and lets the buyer send a return shipping number.
 * initView reads the order id, product id, price and quantity from the launching Intent. initData
 * posts the ids to UrlConstant.BACK_STATE, and loadingSuccess then renders refundData, which must
 * be set before it runs, showing sections by refund state. The shipping number can be typed or
 * scanned through CaptureActivity, and it is posted with the ids to UrlConstant.BACK_SUBMIT_SHIPO.
 * repeatSubmit reopens RefundActivity with the same extras.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarenia.two.R;
import com.brarenia.two.activity.qr.CaptureActivity;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.result.RefundDetail;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DateUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.ErYLoadingPage;

import org.json.JSONObject;

public class RefundDetailsActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView mTitle;
    @BindView(R.id.right_text)
    TextView mRight;
    @BindView(R.id.widget_loading_page)
    ErYLoadingPage mLlLoadingPage;
    @BindView(R.id.refundreason1)
    TextView mTvRefundReason;
    @BindView(R.id.tv_refund_num)
    TextView mTvRefundNum;
    @BindView(R.id.tv_refund_price)
    TextView mTvRefundPrice;
    @BindView(R.id.tv_refund_des)
    TextView mTvRefundDes;
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;
    @BindView(R.id.ll_aggrend_refund)
    LinearLayout mLlAggrendRefund;
    @BindView(R.id.tv_aggre_time)
    TextView mTvAggreTime;
    @BindView(R.id.ll_ship_all)
    LinearLayout mLlShipAll;
    @BindView(R.id.ll_dis_aggress)
    LinearLayout mLlDisAggress;
    @BindView(R.id.tv_disaggress_time)
    TextView mTvDisaggressTime;
    @BindView(R.id.iv_scan_order_num)
    ImageView mIvScanOrderNum;
    @BindView(R.id.ll_input_all)
    LinearLayout mLlInputAll;
    @BindView(R.id.et_input_ship_num)
    EditText mEtInputShipNum;
    @BindView(R.id.bt_submit_ship_num)
    Button mBtSubmitShipNum;
    @BindView(R.id.tv_order_num)
    TextView mTvOrderNum;
    @BindView(R.id.iv_refund)
    ImageView mRefund;
    @BindView(R.id.tv_ship_time)
    TextView mTvShipTime;
    @BindView(R.id.bt_repeat_submit)
    Button mBtRepeatSubmit;
    @BindView(R.id.ll_commplete_refund)
    LinearLayout mLlCommplete_refund;
    @BindView(R.id.tv_complete_price)
    TextView mTvCompletePrice;
    @BindView(R.id.tv_complete_time)
    TextView mTvCompleteTime;
    private String orderId;
    private String productId;
    RefundDetail.Data refundData;

    private String price;
    /**
     * Passed on as the maximum quantity when RefundActivity is reopened; it is -1 if the Intent
     * has no "num" extra.
     */
    private int refundNum;
    /**
     * Set for states 10 and 11 so that the shipped branch keeps mRefund hidden once the refund is
     * finished.
     */
    private Boolean refunded = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_refund_details);
        mTitle.setText("退款详情");
        mRight.setVisibility(View.GONE);
        orderId = getIntent().getStringExtra("oid");
        productId = getIntent().getStringExtra("pid");
        price = getIntent().getStringExtra("price");
        refundNum = getIntent().getIntExtra("num",-1);
    }

    @Override
    protected void initData() {
        mLlLoadingPage.setVisibility(View.VISIBLE);
        // The keys are left unquoted, and the ids are inserted as they are.
        String json = "{oid:\""+orderId+"\",pid:\""+productId+"\"}";
        NetUtils.getInstance().postJson(UrlConstant.BACK_STATE,json,new RefundStateCallback(this));
    }

    @Override
    public void loadingSuccess() {
        mLlLoadingPage.setVisibility(View.GONE);
        mTvRefundReason.setText(refundData.refundReason);
        mTvRefundNum.setText(String.valueOf(refundData.quantity));
        mTvRefundPrice.setText(StringUtils.getDecimal(refundData.refund.doubleValue())+"元");
        mTvRefundDes.setText(refundData.refundMark);
        mTvApplyTime.setText(DateUtils.getLu9DataS(refundData.applyTime));


        // States 10 and 11 fall through into case 8, so a finished refund also shows the approval
        // section. State 12 shows the rejection section, and any other state shows only the common
        // fields set above.
        switch (refundData.State){
            //正在退款,已经为退款完成时候...
            case 10:
            case 11:
                LogUtils.e("退款完成");
                LogUtils.i("---------------------------->");
                mLlCommplete_refund.setVisibility(View.VISIBLE);
                mRefund.setVisibility(View.GONE);
                refunded = true;
                mTvCompletePrice.setText("退款金额: "+StringUtils.getDecimal(refundData.refund.doubleValue()));
                mTvCompleteTime.setText(DateUtils.getLu9DataS(refundData.ComplateTime));
                //继续显示审核通过的信息
                case 8:
                LogUtils.e("审核通过");
                mLlAggrendRefund.setVisibility(View.VISIBLE);
                // Made visible here, then hidden again below when a shipping number exists and the
                // refund is finished.
                mRefund.setVisibility(View.VISIBLE);
                mTvAggreTime.setText(DateUtils.getLu9DataS(refundData.VerifyTime));
                mLlShipAll.setVisibility(View.VISIBLE);

                //审核通过,没有物流单号
                if(TextUtils.isEmpty(refundData.shipno)){

                    if(refundData.State==10||refundData.State==11){
                        LogUtils.e("没有输入物流单号但是已经完成了");
                        mLlInputAll.setVisibility(View.GONE);
                        mLlShipAll.setVisibility(View.GONE);
                    }else {
                        mLlInputAll.setVisibility(View.VISIBLE);
                        mIvScanOrderNum.setVisibility(View.VISIBLE);
                        mTvOrderNum.setVisibility(View.GONE);
                        mTvShipTime.setVisibility(View.GONE);
                        mBtSubmitShipNum.setVisibility(View.VISIBLE);
                    }


                }else{
                    // Trace: state 11 with shipno set shows the completion and approval sections
                    // plus the number and its time, and hides mRefund because refunded is true.
                    // State 8 with shipno set keeps mRefund visible.
                    mLlInputAll.setVisibility(View.GONE);
                    mTvOrderNum.setVisibility(View.VISIBLE);
                    mTvShipTime.setVisibility(View.VISIBLE);
                    mBtSubmitShipNum.setVisibility(View.GONE);
                    mIvScanOrderNum.setVisibility(View.GONE);
                    if(refunded){
                        mRefund.setVisibility(View.GONE);
                    }else{
                        mRefund.setVisibility(View.VISIBLE);
                    }
                    mTvOrderNum.setText(refundData.shipno);
                    mTvShipTime.setText(DateUtils.getLu9DataS(refundData.BackTime));
                }


                break;
            //审核未通过
            case 12:
                LogUtils.i("--12");
                LogUtils.e("审核未通过");
                mLlDisAggress.setVisibility(View.VISIBLE);
                mTvDisaggressTime.setText(DateUtils.getLu9DataS(refundData.VerifyTime));
                break;


        }

    }

    @Override
    public void loadingFailer() {

        mLlLoadingPage.showErroePage(new RefundStateRetryListener(this));
    }

    @OnClick(R.id.bt_repeat_submit)
    public void repeatSubmit(View view) {
        Intent intent = new Intent(RefundDetailsActivity.this, RefundActivity.class);
        intent.putExtra("oid",orderId);
        intent.putExtra("pid",productId);
        intent.putExtra("price",price);
        intent.putExtra("num",refundNum);
        startActivity(intent);
        // Finishing removes this details screen, so going back from the new form does not return
        // to the old state.
        finish();
    }
    @OnClick(R.id.iv_scan_order_num)
    public void scanCode(View view) {
        LogUtils.e("点击了扫描功能!");
        Intent intent = new Intent(RefundDetailsActivity.this, CaptureActivity.class);
        startActivityForResult(intent, 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the scan request is handled, and the result code is not checked. An empty or
        // missing "osn" extra leaves the field as it was.
        if(requestCode ==1){
       if(data!=null){
           String scanCode = data.getStringExtra("osn");
           if(!TextUtils.isEmpty(scanCode)){
               LogUtils.e("返回的订单号:"+scanCode);
               mEtInputShipNum.setText(scanCode);
           }

       }
        }
    }

    @OnClick(R.id.bt_submit_ship_num)
    public void submitShipNum(View view){
        String shipnum = mEtInputShipNum.getText().toString().trim();
        if(TextUtils.isEmpty(shipnum)){
            UIUtils.showToastSafe("您还没有输入运单号!",2);
        }else{
            // JSONObject.quote escapes and quotes the typed number, while oid and pid are inserted
            // inside quotes as they are.
            String json = "{\"shipno\":"+JSONObject.quote(shipnum)+",oid:\""+orderId+"\",pid:\""+productId+"\"}";
            NetUtils.getInstance().postJson(UrlConstant.BACK_SUBMIT_SHIPO,json,new SubmitShipNumCallback(this));
        }
    }
}
