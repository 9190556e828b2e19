/*
 * Lets the user pick where a withdrawal goes. Both choice views share one click handler, which
 * opens InputInformationActivity with an integer "type" extra for the option tapped. Nothing is
 * loaded here, so the loading page is hidden at startup and both load callbacks stay empty.
 */
package com.brarenia.two.activity.popularize;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;

/**
 * 申请提现界面
 */

public class ApplyForMoneyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_apply_to_ali_pay)
    TextView mTvApplyToAliPay;
    @BindView(R.id.tv_apply_to_account)
    TextView mTvApplyToAccount;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_apply_for_money);
        initTitleBar(mTitleBar, true, true);
        showLoadPage(false);
        mTitleBar.setCenterText("申请提现");

        mTvApplyToAliPay.setOnClickListener(this);
        mTvApplyToAccount.setOnClickListener(this);
    }

    @Override
    protected void loadingSuccess() {

    }

    @Override
    protected void loadingFailer() {

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(ApplyForMoneyActivity.this, InputInformationActivity.class);
        // Any other view id leaves "type" unset; InputInformationActivity then reads 0 and shows
        // its bank-card form.
        switch (v.getId()) {
            case R.id.tv_apply_to_ali_pay:
                intent.putExtra("type", 1);
                break;
            case R.id.tv_apply_to_account:
                intent.putExtra("type", 2);
                break;
        }
        startActivity(intent);
    }
}
