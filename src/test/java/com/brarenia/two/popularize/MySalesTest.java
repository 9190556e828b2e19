/*
 * Robolectric tests for the monthly sales list, driven through the real activity against the
 * in-process backend. The first test checks the header totals and the single seeded month row. It
 * also checks that both fit the screen, then switches the state filter through the title bar's
 * dialog. The second test seeds six more settled months and pages through them with synthetic
 * pull-up gestures. The static helpers force a layout before every read, because RecyclerView
 * children exist only after measure and layout.
 */
package com.brarenia.two.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.MySalesActivity;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.Backend;
import backend.Store;

/** My monthly sales and commission, filtered by state and paged five months at a time. */
@RunWith(RobolectricTestRunner.class)
public class MySalesTest extends PopularizeTestBase {

    @Test
    public void showsMonthlySalesAndFiltersThem() {
        MainActivity main = openTab();
        click(main, R.id.tv_sales);
        MySalesActivity sales = follow(main, MySalesActivity.class);
        // rows() excludes the header, so 1 means one month row. The header sum is checked as well
        // because the adapter can exist before the totals are bound.
        waitFor(() -> rows(sales) == 1 && !"".equals(text(list(sales), R.id.header_sum_commission)));

        View header = list(sales).getChildAt(0);
        assertEquals("200.00", text(header, R.id.header_sum_commission));
        // The 2000.00 sale total is split over two views: the whole part with its point here, and
        // the cents in header_sum_amount.
        assertEquals("2000.", text(header, R.id.header_title));
        assertEquals("00", text(header, R.id.header_sum_amount));
        List<String> row = texts(list(sales).getChildAt(1));
        // The seeded commission falls in the previous month. Pinning the day to 1 before stepping
        // back keeps the date inside that month. Locale.US keeps the formatted digits ASCII, e.g.
        // "2024-05".
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.add(Calendar.MONTH, -1);
        String lastMonth = new SimpleDateFormat("yyyy-MM", Locale.US).format(month.getTime());
        // The row holds the month, the 10% rate, the 2000.0 sale and the 200.0 commission, so
        // these are matched as a set of texts rather than by position.
        assertTrue(row.toString(), row.contains(lastMonth) && row.contains("10%") && row.contains("2000.0") && row.contains("200.0"));
        for (View shown : new View[]{header, list(sales).getChildAt(1)}) {
            assertEquals("fills the screen's width", sales.getWindow().getDecorView().getWidth(), shown.getWidth());
            // Checks the header and the first row: each spans the whole decor width, and no text
            // inside them is cut.
            assertWhole(shown);
        }

        // 筛选: pending (paid, not settled) has none; settled has the month again
        sales.mTitleBar.getTvRight().performClick();
        clickIn(latestDialog(), R.id.sales_show_payed);
        // The load page must also be GONE, so an empty result is not confused with a list that is
        // still loading.
        waitFor(() -> rows(sales) == 0 && sales.mLoadPage.getVisibility() == View.GONE);
        sales.mTitleBar.getTvRight().performClick();
        clickIn(latestDialog(), R.id.sales_show_balanced);
        waitFor(() -> rows(sales) == 1);
    }

    @Test
    public void pagesFiveMonthsAtATime() {
        // The store is shared with the backend, so it is only written while holding Backend.LOCK.
        synchronized (Backend.LOCK) {
            Calendar month = Calendar.getInstance();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, -1);
            // The month already stands one month back, and every pass steps back once more. The
            // six records land 2 to 7 months back, after the existing month. Each has a 5% rate:
            // for back=3, sale is 30000 and amount is 30000 / 20 = 1500.
            for (int back = 2; back <= 7; back++) {
                month.add(Calendar.MONTH, -1);
                Store.Commission c = new Store.Commission();
                c.uid = 1; c.fromUid = 2; c.level = 2; c.percent = 5; c.sale = 10000 * back;
                c.amount = c.sale / 20; c.created = month.getTimeInMillis(); c.settled = true;
                Backend.store().commissions.add(c);
            }
        }
        MainActivity main = openTab();
        click(main, R.id.tv_sales);
        MySalesActivity sales = follow(main, MySalesActivity.class);
        // Seven months exist in total, but the first page holds five.
        waitFor(() -> rows(sales) == 5);

        pullUp(sales);
        waitFor(() -> rows(sales) == 7);
        pullUp(sales);
        // The third pull finds nothing more, so it shows the toast and leaves the count at 7.
        waitFor(() -> "没有更多信息了".equals(latestToast()));
        assertEquals(7, rows(sales));

        // a pull down starts again from page 1
        ((PullToRefreshRecyclerView) sales.findViewById(R.id.refresh_recycler_view)).autoRefresh();
        // A refresh reloads page 1 and replaces the list, so the count drops back from 7 to 5.
        waitFor(() -> rows(sales) == 5);
    }

    static RecyclerView list(MySalesActivity sales) {
        RecyclerView list = ((PullToRefreshRecyclerView) sales.findViewById(R.id.refresh_recycler_view)).getRefreshableView();
        // An exact 480 x 20000 layout is tall enough to bind every row. Without it, getChildAt
        // would only return the rows that fit the screen. It runs on every call, so reads follow
        // the adapter's current state.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** Every text under root fits its view on one line. */
    static void assertWhole(View root) {
        if (root instanceof TextView) {
            TextView view = (TextView) root;
            // Total padding includes compound drawables, so room is the width left for the text
            // itself.
            float room = view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight();
            // The whole string is measured as one line, so text that would wrap or be ellipsized
            // fails.
            assertTrue(view.getText() + " is cut", view.getPaint().measureText(view.getText().toString()) <= room);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            assertWhole(((ViewGroup) root).getChildAt(i));
        }
    }

    /** Month rows shown under the header. */
    static int rows(MySalesActivity sales) {
        RecyclerView.Adapter adapter = list(sales).getAdapter();
        // Returns -1 before an adapter exists, so a wait for 0 rows cannot pass before the first
        // load. The subtraction removes the header item.
        return adapter == null ? -1 : adapter.getItemCount() - 1;
    }

    /** A finger drag upward at the end of the list, released. */
    static void pullUp(MySalesActivity sales) {
        View view = sales.findViewById(R.id.refresh_recycler_view);
        RecyclerView list = ((PullToRefreshRecyclerView) view).getRefreshableView();
        // The pull-up only engages at the list's end, so the last item is scrolled into view and
        // laid out first.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        long t = SystemClock.uptimeMillis();
        // The drag starts at 90% of the height and moves up 8% of the height every 10 ms for ten
        // steps. It releases at 120 ms, 80% higher, at 10% of the height.
        float x = view.getWidth() / 2f, y = view.getHeight() * 0.9f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * view.getHeight() * 0.08f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - view.getHeight() * 0.8f, 0));
    }
}
