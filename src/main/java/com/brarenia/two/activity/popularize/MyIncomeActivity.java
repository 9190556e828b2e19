/*
 * Shows the user's commission figures and leads to withdrawing and to the withdrawal history. Each
 * onResume rereads whether a security code is set and calls loadIncome, which posts the uid with
 * IncomeLoadCallback as the listener. loadingSuccess reads incomeData, fills the five totals and
 * saves the withdrawable amount under "withdrawMoney" for InputApplyMoneyActivity. In the click
 * handler, the apply branch needs a non-zero amount and a set security code; otherwise it shows a
 * toast or a set-up dialog.
 */
package com.brarenia.two.activity.popularize;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.popularize.MineIncomeBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;

/**
 * 我的收益界面
 */

public class MyIncomeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_all_income)
    TextView mTvAllIncome;
    @BindView(R.id.tv_today_income)
    TextView mTvTodayIncome;
    @BindView(R.id.tv_un_use_income)
    TextView mTvUnUseIncome;
    @BindView(R.id.tv_use_income)
    TextView mTvUseIncome;
    @BindView(R.id.tv_used_income)
    TextView mTvUsedIncome;
    @BindView(R.id.btn_apply_money)
    Button mBtnApplyMoney;
    @BindView(R.id.btn_apply_record)
    Button mBtnApplyRecord;

    /**
     * Refreshed from preferences in every onResume, before loadIncome runs.
     */
    private Boolean hasSecurityCode;
    /**
     * This class never assigns it, since it is package-visible; loadingSuccess and the apply
     * branch both dereference it.
     */
    MineIncomeBean.Data incomeData;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_income);
        initTitleBar(mTitleBar, true, true);
        showLoadPage(false);
        mTitleBar.setCenterText("我的收益");

        mBtnApplyMoney.setOnClickListener(this);
        mBtnApplyRecord.setOnClickListener(this);
    }

    @Override
    protected void loadingSuccess() {
        //总佣金
        setIncomeText(0, mTvAllIncome, incomeData.TotalCommission);
        //待入账户
        mTvUnUseIncome.setText(StringUtils.getDecimal(incomeData.FrozenMoney.doubleValue()));
        //可提现金额
        mTvUseIncome.setText(StringUtils.getDecimal(incomeData.WithdrawMoney.doubleValue()));
        //已提现金额
        mTvUsedIncome.setText(StringUtils.getDecimal(incomeData.Cashed.doubleValue()));
        //今日赚
        mTvTodayIncome.setText(StringUtils.getDecimal(incomeData.Today.doubleValue()));
        //保存提现金额
        PrefUtils.putString("withdrawMoney", StringUtils.getDecimal(incomeData.WithdrawMoney));
        // The loading page is hidden only after every figure is filled in and the withdrawable
        // amount is saved.
        showLoadPage(false);
    }

    @Override
    protected void loadingFailer() {
        mLoadPage.showErroePage(new MyIncomeErrorRetryListener(this));
    }


    /**
     * 根据type使用不同的字体
     *
     * @param textType 0代表总收益金额，其他值代表其他.目的是使用不同的字号
     */
    private void setIncomeText(int textType, TextView textView, double money) {
        // Type 0 enlarges the integer part: if the text is "1234.56", indexOf gives 4, so "1234"
        // gets 36 dp and ".56" keeps the view's size. The text must contain a dot, because a -1
        // end index is out of range for setSpan. Other types append the unit text instead.
        if (textType == 0) {
            String text = StringUtils.getDecimal(money);
            int index = text.indexOf(".");
            SpannableString ss = new SpannableString(text);
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(36, true);//true代表dip
            ss.setSpan(span, 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        } else {
            textView.setText(StringUtils.getDecimal(money) + " 鹿币");
        }
    }

    /**
     * 校检安全码
     */
    private void checkSecurityCodeAndApply(Boolean hasSecurityCode) {
        // Without a code, a dialog offers to set one and SecurityCodeDialogListener handles the
        // answer. With a code, ApplyForMoneyActivity opens with the withdrawable amount as
        // "WithdrawMoney".
        if (!hasSecurityCode) {
            DialogUtils.showSimpleDialogs(this, "您还未设置提现密码,立即设置？",
                    "去设置", "下次", new SecurityCodeDialogListener(this));
        } else {
            Intent intent = new Intent(MyIncomeActivity.this, ApplyForMoneyActivity.class);
            intent.putExtra("WithdrawMoney", incomeData.WithdrawMoney);
            startActivity(intent);
        }
    }

    /**
     * Shows the loading page first, then posts with the uid in the query string; an empty uid is
     * sent if none is stored.
     */
    final void loadIncome() {
        showLoadPage(true);
        String url = UrlConstant.ABOUT_GET_INCOME + "?Uid=" + PrefUtils.getString("uid", "");
        NetUtils.getInstance().postJson(url, null, new IncomeLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_my_income_apply:
                // This is an exact comparison with 0.0, so any non-zero amount, however small or
                // negative, goes on to the security-code check.
                if (incomeData.WithdrawMoney.doubleValue() != 0.0) {
                    checkSecurityCodeAndApply(hasSecurityCode);
                } else {
                    UIUtils.showToastSafe("可用余额为0，不能提现！", 2);
                }

                break;
            case R.id.btn_my_income_record:
                // The history screen needs no extras, because ApplyRecordActivity reads the uid
                // from preferences itself.
                Intent intent = new Intent();
                intent.setClass(this, ApplyRecordActivity.class);
                startActivity(intent);

                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the flag on each resume means a code set on another screen takes effect when the
        // user comes back.
        hasSecurityCode = PrefUtils.getBoolean("IsSetSecurityCode", false);
        loadIncome();
    }
}
