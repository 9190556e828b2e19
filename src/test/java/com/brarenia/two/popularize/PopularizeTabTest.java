/*
 * Robolectric tests of the popularize tab in MainActivity. The first checks the commission amounts
 * and the month-task countdown. The second switches the backend user through logged-out, member,
 * expired-promoter and valid-promoter states. Each state reopens the tab, because what the tab
 * shows and allows depends on the identity read when it loads.
 */
package com.brarenia.two.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.Store;
import cn.iwgang.countdownview.CountdownView;

/** The month task and the commission amounts on the popularize tab; the gates that keep them. */
@RunWith(RobolectricTestRunner.class)
public class PopularizeTabTest extends PopularizeTestBase {

    @Test
    public void showsMonthTaskWithCountdownAndCommission() {
        MainActivity main = openTab();

        assertEquals("200.00", text(main, R.id.tv_use_price));
        assertEquals("0.00", text(main, R.id.tv_unuse_price));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_month_task).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.li_countdown_view).getVisibility());
        long left = ((CountdownView) main.findViewById(R.id.cv_countdownView)).getRemainTime();
        // The countdown runs to the month's end, so it must be positive and at most 32 days (32 ×
        // 86400000 ms).
        assertTrue("countdown to the month's end: " + left, left > 0 && left <= 32 * 86400000L);

        click(main, R.id.tv_month_task);
        // Tapping the task label opens a dialog whose body is the task explanation string.
        assertEquals(main.getString(R.string.month_task_ti_shi_info), text(latestDialog().getWindow().getDecorView(), R.id.tv_content_value));
    }

    @Test
    public void loginClerkAndIdentityStatesGateTheTab() {
        // logged out: an entry asks for the login first
        MainActivity guest = launch(MainActivity.class);
        click(guest, R.id.bt_popularize);
        settle();
        click(guest, R.id.tv_sales);
        // A logged-out tap starts LoginActivity instead of the sales screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        // a member (not a clerk): no task row, the entries answer with the not_clerk hint
        Backend.setIdentity(1, 0, 0);
        MainActivity member = openTab();
        assertEquals(View.GONE, member.findViewById(R.id.rl_month_task).getVisibility());
        click(member, R.id.tv_my_income);
        Dialog hint = latestDialog();
        assertEquals(member.getString(R.string.not_clerk), text(hint.getWindow().getDecorView(), R.id.tv_content_value));
        // No activity is started: the entry only answers with the hint dialog.
        assertNull(shadowOf(member).getNextStartedActivity());

        // an expired promoter: "not done", no countdown
        Backend.setIdentity(1, 1, 1);
        MainActivity expired = openTab();
        assertEquals(View.VISIBLE, expired.findViewById(R.id.rl_month_task).getVisibility());
        assertEquals(View.GONE, expired.findViewById(R.id.li_countdown_view).getVisibility());
        assertEquals("未完成任务！", text(expired, R.id.tv_count_down));

        // a valid promoter whose level-1 sales this month reach the target: task done
        Backend.setIdentity(1, 1, 0);
        synchronized (Backend.LOCK) {
            Store.Commission c = new Store.Commission();
            // A level-1 commission created now, with a sale equal to the target, is what counts
            // the month's task as done. Its amount is a tenth of the sale, matching the 10
            // percent.
            c.uid = 1; c.fromUid = 2; c.level = 1; c.percent = 10; c.sale = Store.MONTH_TASK_TARGET;
            c.amount = c.sale / 10; c.created = System.currentTimeMillis();
            Backend.store().commissions.add(c);
        }
        MainActivity done = openTab();
        assertEquals(View.GONE, done.findViewById(R.id.li_countdown_view).getVisibility());
        assertEquals("恭喜完成任务啦！", text(done, R.id.tv_count_down));
        // The added commission's amount shows in the unused total as 50.00.
        assertEquals("50.00", text(done, R.id.tv_unuse_price));
    }
}
