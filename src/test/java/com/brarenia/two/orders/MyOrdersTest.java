/*
 * Checks the order list screen against the in-JVM backend. Each test signs in through the login
 * screen, places orders, moves some of them on in the backend, and then reads the list's tabs. The
 * helpers below pick a tab's fragment by its index, take the RecyclerView out of its
 * pull-to-refresh wrapper, and force a 480x800 layout so that a view holder exists for the wanted
 * position. Paging and refreshing are driven by replaying a finger drag as touch events. Rows come
 * newest first, so the order placed last is row 0.
 */
package com.brarenia.two.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.MyOrderActivity;
import com.brarenia.two.activity.OrderDetailActivity;
import com.brarenia.two.activity.PayActivity;
import com.brarenia.two.activity.TrackOrderActivity;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest extends OrderTestBase {

    @Test
    public void listsOrdersByStatusAndPages() {
        signIn(ALICE_PHONE, PASSWORD);
        // Twenty single-product orders plus the paid one make 21, one more than the first page
        // holds, so a pull-up has exactly one order left to load.
        for (int i = 0; i < 20; i++) submitOrder("201");
        String paid = submitOrder("101,103");
        Backend.markPaid(paid);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.bt_pers);
        settle();
        click(main, R.id.ll_order);
        MyOrderActivity orders = follow(main, MyOrderActivity.class);
        RecyclerView all = list(orders, 0);
        // The all tab's first page stops at 20 of the 21 orders.
        waitFor(() -> count(all) == 20);
        View first = row(all, 0);
        // Row 0 is the paid two-product order placed last, hence its item count and its logistics
        // button.
        assertEquals("共2件", text(first, R.id.total_Counts_tv));
        assertEquals("￥ 79.80", text(first, R.id.order_amount_tv));
        assertEquals("查看物流", text(first, R.id.service_action_bt));
        // Dragging up from y 300 to y 20 on a list scrolled to its end loads the next page, which
        // brings the 21st order.
        pull(orders, 0, 300, 20);
        waitFor(() -> count(all) == 21);
        // A second pull-up finds nothing more; the toast tells that loading ended, while the count
        // stays at 21.
        pull(orders, 0, 300, 20);
        waitFor(() -> app().getString(R.string.all_data_loaded).equals(latestToast()));
        assertEquals(21, count(all));
        // Dragging down from y 20 to y 300 refreshes the list, which goes back to the first page
        // of 20.
        pull(orders, 0, 20, 300);
        waitFor(() -> count(all) == 20);
        click(orders, R.id.rb_confirm);
        // The confirm button selects pager item 2, the tab whose list holds only the one order
        // marked paid.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.vpOrderContent)).getCurrentItem());
        RecyclerView payed = list(orders, 2);
        waitFor(() -> count(payed) == 1);
        assertEquals("共2件", text(row(payed, 0), R.id.total_Counts_tv));
        click(orders, R.id.rb_completed);
        View empty = ((View) ptr(orders, 3).getParent()).findViewById(R.id.home_empty_view);
        // count gives -1 until an adapter is set, so waiting for 0 only passes once the empty
        // result has arrived. The empty view then shows the tab's name.
        waitFor(() -> count(list(orders, 3)) == 0);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("已完成", ((TextView) empty).getText().toString());
    }

    @Test
    public void opensAnOrderFromItsRow() {
        signIn(ALICE_PHONE, PASSWORD);
        // Balance 0 and a receipt with a company head make the detail show the invoice block
        // instead of the no-receipt line.
        String paid = submitOrder("101,103", 0, ALICE_ORDER + ",\"balance\":\"0\",\"is_rece\":1,\"receipthead\":\"深圳青禾贸易有限公司\"");
        Backend.markPaid(paid);
        MyOrderActivity orders = launch(MyOrderActivity.class);
        RecyclerView all = list(orders, 0);
        waitFor(() -> count(all) == 1);
        row(all, 0).performClick();
        // The row click passes the order number as the oId extra, and the detail is then started
        // by hand with that Intent.
        Intent next = started(orders);
        assertEquals(osn(paid), next.getStringExtra("oId"));
        OrderDetailActivity detail = launch(OrderDetailActivity.class, next);
        waitFor(() -> text(detail, R.id.order_number).equals(osn(paid)));
        assertEquals("Alice", text(detail, R.id.name));
        assertEquals("广东省广州市天河区长安街1号", text(detail, R.id.address));
        assertEquals("待收货", text(detail, R.id.tv_order_state));
        assertEquals("￥69.80", text(detail, R.id.order_price));
        assertEquals("+￥10.00", text(detail, R.id.order_express));
        // Product rows are read by position; row 1's button offers a refund because the order is
        // paid.
        assertEquals("红富士苹果", text(productRow(detail, 0), R.id.tv_mycart_goods_does));
        assertEquals("申请退款", text(productRow(detail, 1), R.id.bt_order_detail_refund));
        assertEquals("确认收货", text(detail, R.id.btn_to_pay));
        assertTrue(detail.findViewById(R.id.bill_company_name).isShown());
        assertEquals("深圳青禾贸易有限公司", text(detail, R.id.bill_company_name));
        assertFalse(detail.findViewById(R.id.ll_no_receipt).isShown());
        assertTrue(shown(detail, R.id.rl_bottom_pay_menu) && shown(detail, R.id.look_order_state));
    }

    /** Each order's own status picks its row button and the detail's buttons, whatever the tab. */
    @Test
    public void orderStatusChoosesTheButtons() {
        signIn(ALICE_PHONE, PASSWORD);
        String cancelled = submitOrder("201");
        post("User/CancelOrder", "{uid:\"1\",oid:\"" + cancelled + "\"}");
        String done = submitOrder("103");
        Backend.markPaid(done);
        post("User/TakeDelivery", "{oid:\"" + done + "\"}");
        String paid = submitOrder("101");
        Backend.markPaid(paid);
        String unpaid = submitOrder("301", 0, ALICE_ORDER + ",\"balance\":\"50\"");
        MyOrderActivity orders = launch(MyOrderActivity.class);
        RecyclerView all = list(orders, 0);
        waitFor(() -> count(all) == 4);
        // The list shows the four orders newest first: unpaid, paid, completed, cancelled. These
        // arrays give each row's button text, the screen that button opens, and the State extra
        // that the row click passes.
        String[] titles = {"去付款", "查看物流", "查看物流", "已取消"};
        Class<?>[] opens = {PayActivity.class, TrackOrderActivity.class, TrackOrderActivity.class, TrackOrderActivity.class};
        int[] states = {0, 1, 2, -1};
        for (int i = 0; i < 4; i++) {
            View row = row(all, i);
            assertEquals(titles[i], text(row, R.id.service_action_bt));
            row.findViewById(R.id.service_action_bt).performClick();
            assertEquals(opens[i].getName(), started(orders).getComponent().getClassName());
            row.performClick();
            // The default of -9 tells a missing State extra apart from the cancelled order's -1.
            assertEquals(states[i], started(orders).getIntExtra("State", -9));
        }
        click(orders, R.id.rb_pay);
        RecyclerView toPay = list(orders, 1);
        waitFor(() -> count(toPay) == 1);
        // Only the unpaid order is on the pay tab. Its row amount and the pay screen's price extra
        // carry the same figure, 48.00.
        assertEquals("￥ 48.00", text(row(toPay, 0), R.id.order_amount_tv));
        row(toPay, 0).findViewById(R.id.service_action_bt).performClick();
        Intent pay = started(orders);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(osn(unpaid), pay.getStringExtra("osn"));
        assertEquals("48.00", pay.getStringExtra("price"));

        // The second argument matches the State that the row click passes, as in the states array.
        OrderDetailActivity toBePaid = detail(unpaid, 0);
        assertEquals("去付款", text(toBePaid, R.id.btn_to_pay));
        assertEquals("取消订单", toBePaid.mTitleBar.getTvRight().getText().toString());
        assertFalse(shown(toBePaid, R.id.look_order_state));
        OrderDetailActivity finished = detail(done, 2);
        // A completed order has no pay bar but keeps the logistics link.
        assertFalse(shown(finished, R.id.rl_bottom_pay_menu));
        assertTrue(shown(finished, R.id.look_order_state));
        assertEquals("已完成", text(finished, R.id.order_details_state));
    }

    /**
     * The RecyclerView inside a tab's pull-to-refresh list.
     */
    static RecyclerView list(MyOrderActivity activity, int tab) {
        return ptr(activity, tab).getRefreshableView();
    }

    /**
     * The tab index is used as the fragment index. The fragment's view must already exist;
     * otherwise getView() returns null.
     */
    static PullToRefreshRecyclerView ptr(MyOrderActivity activity, int tab) {
        Fragment f = activity.getSupportFragmentManager().getFragments().get(tab);
        return (PullToRefreshRecyclerView) f.getView().findViewById(R.id.common_order);
    }

    /**
     * Returning -1 when there is no adapter keeps a wait for a count from passing before the first
     * load has bound the list.
     */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * A holder only exists after a layout pass at the wanted position. Without measure and layout,
     * findViewHolderForAdapterPosition gives null and the itemView read throws.
     */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drag on the tab's list, from y to y (pull-down refreshes, pull-up at the end loads more). */
    static void pull(MyOrderActivity activity, int tab, float from, float to) {
        PullToRefreshRecyclerView ptr = ptr(activity, tab);
        RecyclerView list = ptr.getRefreshableView();
        // A pull-up only loads more from the list's end, and a pull-down only refreshes from its
        // top, so the list is scrolled there first. to < from means the finger moves up.
        list.scrollToPosition(to < from ? list.getAdapter().getItemCount() - 1 : 0);
        // A condition that holds at once just runs the main looper one time, so the scroll is
        // applied before the drag starts.
        waitFor(() -> true);
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        // Ten moves, 10 ms apart, step the finger evenly. From 300 to 20, move 5 is at 300 + (20 -
        // 300) * 5 / 10 = 160. The up event follows at 120 ms.
        for (int i = 1; i <= 10; i++)
            ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 10, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, to, 0));
    }
}
