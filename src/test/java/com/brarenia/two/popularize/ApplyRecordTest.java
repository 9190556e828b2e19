/*
 * Seeds two withdrawals for user 1 at the same moment and fails one through the backend. It then
 * walks from the promotion tab to my income and its records screen. The list is laid out by hand
 * so its day header and rows can be read.
 */
package com.brarenia.two.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.popularize.ApplyRecordActivity;
import com.brarenia.two.activity.popularize.MyIncomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.Backend;
import backend.Store;

/** My withdrawal records, from my income. */
@RunWith(RobolectricTestRunner.class)
public class ApplyRecordTest extends PopularizeTestBase {

    @Test
    public void showsMyWithdrawalRecordsByDay() {
        // One timestamp serves both withdrawals and the expected header, so both fall under the
        // day formatted below.
        long now = System.currentTimeMillis();
        synchronized (Backend.LOCK) {
            Store.Withdrawal w = new Store.Withdrawal();
            w.id = 900; w.uid = 1; w.type = 1; w.accountNo = "alice@pay.example"; w.trueName = "Alice";
            // Amounts are in hundredths: 5000 and 200 show as ￥50.00 and ￥2.00.
            w.amount = 5000; w.fee = 200; w.applyTime = now;
            Backend.store().withdrawals.add(w);
            Store.Withdrawal pending = new Store.Withdrawal();
            pending.id = 901; pending.uid = 1; pending.type = 1; pending.accountNo = "alice@pay.example"; pending.trueName = "Alice";
            // No fee and no status change, so this one stays pending.
            pending.amount = 3000; pending.applyTime = now;
            Backend.store().withdrawals.add(pending);
        }
        // Status 3 with a reason shows as 打款失败, with the reason after 失败原因.
        Backend.setWithdrawalStatus(900, 3, "账户名不符");

        MainActivity main = openTab();
        click(main, R.id.tv_my_income);
        MyIncomeActivity income = follow(main, MyIncomeActivity.class);
        // Waiting for the usable amount makes sure the income screen has loaded before the records
        // button is clicked.
        waitFor(() -> "170.00".equals(text(income, R.id.tv_my_income_can_use)));
        click(income, R.id.btn_my_income_record);
        ApplyRecordActivity records = follow(income, ApplyRecordActivity.class);
        ExpandableListView list = (ExpandableListView) records.findViewById(R.id.expand_list_record);
        waitFor(() -> list.getExpandableListAdapter() != null);
        // Measured and laid out by hand at 480 by 4000 so the list creates the child views that
        // getChildAt reads below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);

        assertEquals("提现记录", records.mTitleBar.getTvCenter().getText().toString());
        // Three views: one day header and, under it, the two withdrawals that share that day.
        assertEquals(3, list.getChildCount());
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(now));
        assertEquals(day, text(list.getChildAt(0), R.id.date_title_tv));
        List<String> row = texts(list.getChildAt(1)), other = texts(list.getChildAt(2));
        // The two rows may come in either order, so they are swapped until row holds the 50.00
        // withdrawal.
        if (!row.contains("申请金额：￥50.00")) { List<String> swap = row; row = other; other = swap; }
        assertTrue(row.toString(), row.contains("申请金额：￥50.00") && row.contains("手续费：￥2.00")
                && row.contains("打款失败") && row.contains("失败原因：账户名不符"));
        // a pending withdrawal is labelled as waiting for payment, not as paid
        assertTrue(other.toString(), other.contains("申请金额：￥30.00") && other.contains("待打款"));
    }
}
