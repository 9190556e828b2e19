/*
 * Collects the receiving account details for a withdrawal. The integer type from the intent picks
 * the form: 1 keeps the default labels and shows the Alipay divider, and any other value relabels
 * the fields for a bank card and reveals the opening-bank row. The fields accountNumber,
 * accountHolderName, openingBankName and paymentType are package-visible, so
 * InputInformationNextListener, which receives this activity, can reach them.
 */
package com.brarenia.two.activity.popularize;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;

/**
 * 输入收款信息页面
 */

public class InputInformationActivity extends BaseActivity {
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.edit_account_no)
    EditText mEditAccount;
    @BindView(R.id.tv_account_name)
    TextView mTvAccountName;
    @BindView(R.id.edit_name)
    EditText mEditName;
    @BindView(R.id.view_ali_pay_line)
    View mViewAliPayLine;
    @BindView(R.id.view_account_line)
    View mViewAccountLine;
    @BindView(R.id.li_opening_bank)
    LinearLayout mLiOpeningBank;
    @BindView(R.id.edit_opening_bank)
    EditText mEditOpeningBank;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    String accountNumber;
    String accountHolderName;
    String openingBankName;
    int paymentType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_input_information);
        initTitleBar(mTitleBar, true, true);
        showLoadPage(false);

        Intent intent = getIntent();
        // A missing extra gives 0, which takes the bank-card branch below.
        paymentType = intent.getIntExtra("type", 0);
        //1：提现至支付宝，2：提现至银行账户
        showPaymentTypeView(paymentType);

        mBtnNext.setOnClickListener(new InputInformationNextListener(this));
    }


    @Override
    protected void loadingSuccess() {

    }

    @Override
    protected void loadingFailer() {

    }

    /**
     * Only texts, hints and visibility change here. The else branch covers 2 and every other value
     * except 1, including 0.
     */
    private void showPaymentTypeView(int paymentType) {
        if (paymentType == 1) {
            mTitleBar.setCenterText("提现至支付宝");
            // Only this divider is made visible; the bank divider keeps whatever visibility the
            // layout gives it.
            mViewAliPayLine.setVisibility(View.VISIBLE);
        } else {
            mTitleBar.setCenterText("提现至银行卡");
            mViewAccountLine.setVisibility(View.VISIBLE);
            mTvHint.setText("请完善银行卡账户信息");
            mTvAccount.setText("卡号：");
            mEditAccount.setHint("仅支持储蓄卡");
            mTvAccountName.setText("持卡人姓名：");
            mLiOpeningBank.setVisibility(View.VISIBLE);
        }
    }

}
