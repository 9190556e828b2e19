/*
 * Screen where the user enters the amount to withdraw to the account chosen earlier. initView
 * reads the account, type, name and bank from the launching intent and shows the saved maximum as
 * the hint. It gives MoneyInputWatcher and ApplySubmitClickListener this activity, so they can
 * reach checkAccountBalance and applyWithdraw. loadingSuccess reads chargeEnabled and
 * chargeAmount, so both must be set before it runs. applyWithdraw packs the shared fields into an
 * ApplyWithdrawBean and posts it.
 */
package com.brarenia.two.activity.popularize;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.popularize.ApplyWithdrawBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.StringUtils;

/**
 * 输入申请提现金额页面
 */

public class InputApplyMoneyActivity extends BaseActivity {
    @BindView(R.id.tv_apply_account)
    TextView mTvApplyAccount;
    @BindView(R.id.edit_money)
    EditText mEditMoney;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_charge)
    TextView mTvCharge;
    /**
     * Read once when the activity object is created, from the value MyIncomeActivity saves under
     * "withdrawMoney"; it is empty if nothing was saved.
     */
    private final String maxWithdrawMoney = PrefUtils.getString("withdrawMoney", "");
    private String account;
    private int type;
    private String name;
    private String openingBank;
    /**
     * The uid is also read at construction and is used both by the balance check and by the
     * withdrawal request.
     */
    final String uid = PrefUtils.getString("uid", "");
    public String Uid;
    /**
     * Starts at 0.0; applyWithdraw sends whatever value it holds at submit time.
     */
    Double amount = 0.0;//提现金额
    Double chargeAmount;//手续费金额
    Boolean chargeEnabled;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_input_apply_money);
        initTitleBar(mTitleBar, true, true);
        showLoadPage(false);
        mTitleBar.setCenterText("申请提现");

        Intent intent = getIntent();
        account = intent.getStringExtra("account");
        // Defaults to 0 when the extra is missing. The value is sent unchanged as the bean's Type.
        type = intent.getIntExtra("type", 0);
        name = intent.getStringExtra("name");
        openingBank = intent.getStringExtra("openingBank");

        // The account string is formatted into the intput_money_top resource for the top line.
        mTvApplyAccount.setText(getResources().getString(R.string.intput_money_top, account));
        mEditMoney.setHint("本次最多提现金额为" + maxWithdrawMoney + "元");

        mEditMoney.addTextChangedListener(new MoneyInputWatcher(this));
        mBtnSubmit.setOnClickListener(new ApplySubmitClickListener(this));
    }


    @Override
    protected void loadingSuccess() {
        // check is true when the amount is within the balance: the hint goes and the fee shows
        // (0.00 where none); otherwise the hint stays as it was.
        if (chargeEnabled) {
            mTvHint.setVisibility(View.INVISIBLE);
            mTvCharge.setText(getResources().getString(R.string.charge_hint, StringUtils.getDecimal(chargeAmount.doubleValue())));
        }
    }

    @Override
    protected void loadingFailer() {
        // Making the hint visible again undoes a hide left by an earlier successful check.
        mTvHint.setVisibility(View.VISIBLE);
    }

    /**
     * 检查提现账户余额
     */
    final void checkAccountBalance(String WithdrawMoney) {
        // The amount goes into the query string as the text passed in, not as a parsed number.
        String checkUrl = UrlConstant.CHECK_ACCOUNT_BALANCE + "?Uid=" + uid + "&Money=" + WithdrawMoney;
        NetUtils.getInstance().postJson(checkUrl, null, new CheckAccountBalanceCallback(this));
    }

    /**
     * 申请提现
     */
    public void applyWithdraw() {
        ApplyWithdrawBean bean = new ApplyWithdrawBean();
        bean.Uid = uid;
        bean.AccountNo = account;
        bean.TrueName = name;
        bean.Amount = amount;
        // Remark is always null. Type and Bank come from the intent, so Bank is null when the
        // intent had no openingBank extra.
        bean.Remark = null;
        bean.Type = type;
        bean.Bank = openingBank;
        // The loading page is shown before posting, so it covers the form while the request is
        // out.
        showLoadPage(true);
        NetUtils.getInstance().postJson(UrlConstant.WITHDRAWAL_APPLY, bean, new ApplyWithdrawCallback(this));
    }
}
