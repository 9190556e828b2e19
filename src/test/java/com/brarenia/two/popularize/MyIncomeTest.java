/*
 * Robolectric test that opens the income screen from the popularize tab and checks every amount
 * once the asynchronous reply has filled them in. It then taps the apply button and expects the
 * withdrawal screen to open.
 */
package com.brarenia.two.popularize;

import static org.junit.Assert.assertEquals;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.popularize.ApplyForMoneyActivity;
import com.brarenia.two.activity.popularize.MyIncomeActivity;
import com.brarenia.two.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My income, from the popularize tab. */
@RunWith(RobolectricTestRunner.class)
public class MyIncomeTest extends PopularizeTestBase {

    @Test
    public void showsMyIncomeAndOpensTheWithdrawal() {
        MainActivity main = openTab();
        click(main, R.id.tv_my_income);
        MyIncomeActivity income = follow(main, MyIncomeActivity.class);
        // The usable balance is filled in by the reply, so the test waits on it first. The amounts
        // asserted below are only read after it appears.
        waitFor(() -> "200.00".equals(text(income, R.id.tv_my_income_can_use)));

        assertEquals("我的收益", income.mTitleBar.getTvCenter().getText().toString());
        assertEquals("200.00", text(income, R.id.tv_counted_num));
        assertEquals("0.00", text(income, R.id.not_use_money));
        assertEquals("0.00", text(income, R.id.tv_my_income_used));
        assertEquals("0.00", text(income, R.id.tv_my_today_income));
        // Besides showing it, the screen writes the usable amount to preferences under
        // "withdrawMoney".
        assertEquals("200.00", PrefUtils.getString("withdrawMoney", ""));

        click(income, R.id.btn_my_income_apply);
        ApplyForMoneyActivity apply = follow(income, ApplyForMoneyActivity.class);
        assertEquals("申请提现", apply.mTitleBar.getTvCenter().getText().toString());
    }
}
