/*
 * Lists four fixed refund reasons and returns a reason to the screen that started it. initData
 * wraps each string of reasons in a ReasonBean, adds it to reasonBeans, and attaches a
 * RefundReasonAdapter built on this activity to the list.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.ReasonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款原因Activity
 */
public class RefundReasonActivity extends BaseActivity {
   @BindView(R.id.lv_refund_reason)
    ListView mRefundReasonList;
    final private String []reasons =  {"任性,就要退","坏了,不完美","和描述不符,不喜欢","其他"};
    final List<ReasonBean> reasonBeans = new ArrayList<>();

    @BindView(R.id.right_text)
    TextView mRight;
    @BindView(R.id.title_text)
    TextView mTitle;
    @Override
    protected void initView() {
        setContentView(R.layout.refund_reason_activity);
        mTitle.setText("退款原因");
        mRight.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        for (String reason : reasons) {
            ReasonBean bean = new ReasonBean();
            bean.reasonName = reason;
            reasonBeans.add(bean);
        }

        RefundReasonAdapter mAdapter = new RefundReasonAdapter(this);
        mRefundReasonList.setAdapter(mAdapter);
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }


    /**
     * Both back paths put an empty "reason" extra with RESULT_OK, which RefundActivity treats as
     * no choice and ignores.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        Intent intent = new Intent();
        intent.putExtra("reason","");
        setResult(RESULT_OK,intent);

    }

    @Override
    public void back(View view) {
        super.back(view);
        Intent intent = new Intent();
        intent.putExtra("reason","");
        setResult(RESULT_OK,intent);

    }
}
