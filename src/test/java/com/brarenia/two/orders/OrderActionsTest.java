/*
 * Checks what the order detail screen does with an order in each state, against the in-JVM
 * backend. It covers paying, cancelling, confirming receipt, tracking a shipment after a failed
 * load, and listing and opening an order's products. Each test signs in through the login screen,
 * places an order, moves it on in the backend where needed, and opens the detail. Results are read
 * from the screens the detail starts and from the backend's store.
 */
package com.brarenia.two.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.brarenia.two.R;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.activity.OrderDetailActivity;
import com.brarenia.two.activity.PayActivity;
import com.brarenia.two.activity.TrackOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderActionsTest extends OrderTestBase {

    @Test
    public void paysAnUnpaidOrderFromItsDetail() {
        signIn(ALICE_PHONE, PASSWORD);
        String unpaid = submitOrder("101");
        OrderDetailActivity detail = detail(unpaid, 0);
        click(detail, R.id.btn_to_pay);
        // Going to pay finishes the detail screen before the pay screen is followed.
        assertTrue(detail.isFinishing());
        PayActivity pay = follow(detail, PayActivity.class);
        assertEquals(osn(unpaid), text(pay, R.id.tv_o_num));
        // The pay screen shows the order's number and its amount due in 元.
        assertEquals("49.90元", text(pay, R.id.tv_need_to_pay));
    }

    /** Cancelling gives back the stock, the balance used and the coupon. */
    @Test
    public void cancelsAnUnpaidOrder() {
        signIn(ALICE_PHONE, PASSWORD);
        // A balance of 20 and coupon C0001 are spent on the order. The store keeps balances in
        // hundredths, so 10000 falls to 8000.
        String unpaid = submitOrder("301", 0, ALICE_ORDER + ",\"balance\":\"20\",\"couponnum\":\"C0001\"");
        // One unit of product 301 is ordered, so cancelling must raise its stock by exactly one.
        int stock = Backend.store().products.get(301).stock;
        assertEquals(8000, Backend.store().user(1).balance);
        OrderDetailActivity detail = detail(unpaid, 0);
        // The title bar's right item is the cancel action; the dialog's confirm view carries it
        // out, and then the detail finishes.
        detail.mTitleBar.getRlRight().performClick();
        dialogClick(R.id.tv_sweet_value);
        waitFor(detail::isFinishing);
        assertEquals(0, status(unpaid));
        synchronized (Backend.LOCK) {
            assertEquals(stock + 1, Backend.store().products.get(301).stock);
            assertEquals(10000, Backend.store().user(1).balance);
            // The failure message names the coupon, so a failure shows which coupon is still
            // marked used.
            for (Store.Coupon c : Backend.store().coupons) assertFalse(c.couponNum, c.couponNum.equals("C0001") && c.used);
        }
    }

    /** Cindy, of Alice's team through Bob, confirms receipt: her order is completed and the commissions on it settle. */
    @Test
    public void confirmsReceipt() {
        // User 3's address 9 is put into the store first, so that the order can name said 9.
        storeAddress(9, 3, "Cindy", "13800000003", "文三路100号", 330106);
        signIn("13800000003", PASSWORD);
        String paid = submitOrder("301", 0, "\"uid\":\"3\",\"said\":\"9\",\"balance\":\"0\"");
        Backend.markPaid(paid);
        // Before receipt, user 2 earns 10% (880 cents) at level 1 and user 1 earns 5% (440 cents)
        // at level 2. Both figures come from the same base of 8800 cents, and neither is settled.
        assertEquals("[2 1 10 880 false, 1 2 5 440 false]", commissions(paid));
        OrderDetailActivity detail = detail(paid, 1);
        click(detail, R.id.btn_to_pay);
        dialogClick(R.id.tv_sweet_value);
        waitFor(detail::isFinishing);
        assertEquals("确认收货成功！", latestToast());
        // Status 3 is the completed state; the same commissions now read settled.
        assertEquals(3, status(paid));
        assertEquals("[2 1 10 880 true, 1 2 5 440 true]", commissions(paid));
    }

    /** The commissions booked on an order: earner, level, percent, amount in cents, settled. */
    private static String commissions(String orderId) {
        // Each commission of the order becomes "uid level percent amount settled", in store order.
        // The order id is compared as text because the tests hold it as a String.
        List<String> out = new ArrayList<>();
        synchronized (Backend.LOCK) {
            for (Store.Commission c : Backend.store().commissions)
                if (String.valueOf(c.orderId).equals(orderId)) out.add(c.uid + " " + c.level + " " + c.percent + " " + c.amount + " " + c.settled);
        }
        return out.toString();
    }

    @Test
    public void tracksAShipmentAndRetriesAfterAnError() {
        signIn(ALICE_PHONE, PASSWORD);
        String paid = submitOrder("103");
        Backend.markPaid(paid);
        Backend.ship(paid, "顺丰快递已揽件");
        OrderDetailActivity detail = detail(paid, 1);
        // Stopping the backend makes the track screen's first load fail, so its error text shows;
        // restarting the backend and tapping that text retries the load.
        Backend.stop();
        click(detail, R.id.look_order_state);
        TrackOrderActivity track = follow(detail, TrackOrderActivity.class);
        waitFor(() -> shown(track, R.id.mTvLoadError));
        Backend.start();
        click(track, R.id.mTvLoadError);
        ListView events = (ListView) track.findViewById(R.id.lv_track_order);
        waitFor(() -> events.getAdapter() != null);
        // The three events come newest first: the shipping note at 0 and the order-submitted event
        // at 2.
        assertEquals(3, events.getAdapter().getCount());
        assertEquals("顺丰快递已揽件", text(events.getAdapter().getView(0, null, events), R.id.tvRemark));
        assertEquals("订单已提交", text(events.getAdapter().getView(2, null, events), R.id.tvRemark));
    }

    @Test
    public void showsAllProductsAndOpensOne() {
        signIn(ALICE_PHONE, PASSWORD);
        String paid = submitOrder("101,103,201");
        Backend.markPaid(paid);
        OrderDetailActivity detail = detail(paid, 1);
        ListView products = (ListView) detail.findViewById(R.id.lv);
        assertEquals(3, products.getAdapter().getCount());
        // With three products, the third row stands in for the rest as a show-more row counting
        // one more. The adapter count stays 3 both before and after the tap.
        assertEquals("查看其它1件商品", text(productRow(detail, 2), R.id.tv_show_product_count));
        productRow(detail, 2).findViewById(R.id.ll_show_more).performClick();
        assertEquals(3, products.getAdapter().getCount());
        // After the tap, the third row shows product 201 itself, and a tap on that row opens the
        // product by its pid.
        assertEquals("有机菠菜", text(productRow(detail, 2), R.id.tv_mycart_goods_does));
        productRow(detail, 2).performClick();
        Intent goods = started(detail);
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("201", goods.getStringExtra("pid"));
    }
}
