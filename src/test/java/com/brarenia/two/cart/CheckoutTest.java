/*
 * Covers the order-confirmation screen that checkout opens for a user and cart, and the screens it
 * starts for address, coupon, invoice and goods. Screens opened from the order are followed and
 * acted on, and their result is handed back with returnResult. The test then reads the amounts the
 * order shows and, after submitting, the single Store.Order the backend holds. Store amounts are
 * in hundredths, so 7600 is ￥76.00. The figures rest on 101 at 39.90, 103 at 29.90 and 301 at
 * 88.00, a ￥10.00 fee on goods below 99, and a ￥100.00 balance for ALICE_PHONE.
 */
package com.brarenia.two.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import android.support.v7.widget.RecyclerView;

import com.brarenia.two.R;
import com.brarenia.two.activity.BillActivity;
import com.brarenia.two.activity.ConfirmOrderActivity;
import com.brarenia.two.activity.GoodsListActivity;
import com.brarenia.two.activity.PayActivity;
import com.brarenia.two.activity.PersonalAddressActivity;
import com.brarenia.two.activity.YouHuiQuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends CartTestBase {

    /** The only order in the backend. */
    private static Store.Order order() {
        // Read under Backend.LOCK. Asserting exactly one order also shows that a submit created no
        // more than one.
        synchronized (Backend.LOCK) {
            assertEquals(1, Backend.store().orders.size());
            return Backend.store().orders.values().iterator().next();
        }
    }

    /**
     * Each click flips the balance checkbox. It starts checked when there is a balance, so one
     * call turns it off and a second turns it back on.
     */
    private static void toggleBalance(ConfirmOrderActivity order) {
        click(order, R.id.layout_order_statictis_balance_layout);
    }

    /** The order shows the default address, the goods, the fee, the balance in use and the total. */
    @Test
    public void reviewOrder() {
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 101, 1, 103, 1);
        assertEquals("收货人：Alice", text(order, R.id.layout_light_gray_order_name_text_view));
        assertEquals("13800000001", text(order, R.id.layout_light_gray_order_phone_text_view));
        assertEquals("收货地址：广东省 广州市 天河区 长安街1号", text(order, R.id.layout_light_grey_ad_dress_text_view));
        // The two items make 69.80, plus the 10.00 fee gives 79.80. The available balance shown is
        // capped at that amount, all of it is used, and 0.00 is left to pay.
        assertEquals("2", text(order, R.id.layout_light_gray_total_number_text_view));
        assertEquals("￥69.80", text(order, R.id.layout_order_statictis_goods_amount));
        assertEquals("+￥10.00", text(order, R.id.layout_order_statictis_express_price));
        assertTrue(((CheckBox) order.findViewById(R.id.layout_order_statictis_balance_checkbox)).isChecked());
        assertEquals("可用余额 ￥79.80", text(order, R.id.layout_order_statictis_balance));
        assertEquals("-￥79.80", text(order, R.id.layout_order_statictis_used_balance));
        assertEquals("￥0.00", text(order, R.id.layout_order_statictis_order_total_price));
    }

    /** Alice's second address, said 2, in a district of the app's region picker. */
    private static void secondAddress() {
        storeAddress(2, 1, "Alice Li", "13800000009", "文三路100号", 330106);
    }

    /** The order's address list, opened from its address row, with its rows laid out. */
    private static RecyclerView addressRows(ConfirmOrderActivity order, int count) {
        click(order, R.id.activity_confirm_order_all_layout);
        PersonalAddressActivity addresses = follow(order, PersonalAddressActivity.class);
        assertTrue(addresses.getIntent().getBooleanExtra("canSelecte", false));
        // RecyclerView creates no item views until it is measured and laid out, so a fixed
        // 480×2000 pass is forced here to make rows findable by position.
        RecyclerView rows = find(addresses.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 2000);
        return rows;
    }

    /** Picks the second address on the order's address list and goes back with it. */
    private static void chooseSecondAddress(ConfirmOrderActivity order) {
        RecyclerView rows = addressRows(order, 2);
        // A row clicked on a list opened with canSelecte is picked. returnResult passes the list's
        // result back to the order, which reloads until its loading page hides.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        returnResult(order, (Activity) rows.getContext());
        waitFor(() -> order.mLoadPage.getVisibility() == View.GONE);
    }

    /** Another address picked from the address list; the order goes there. */
    @Test
    public void changeAddress() {
        secondAddress();
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 101, 1);
        chooseSecondAddress(order);
        assertEquals("收货人：Alice Li", text(order, R.id.layout_light_gray_order_name_text_view));
        assertEquals("收货地址：浙江省 杭州市 西湖区 文三路100号", text(order, R.id.layout_light_grey_ad_dress_text_view));
        // The fee stays ￥10.00 at the new address, since the 39.90 of goods is below 99.
        assertEquals("+￥10.00", text(order, R.id.layout_order_statictis_express_price));
        click(order, R.id.at_confirm_confirm_order_button);
        waitFor(order::isFinishing);
        // The submitted order records the chosen consignee, not the default one.
        assertEquals("Alice Li", order().consignee);
    }

    /** Every address deleted on the list after a change of address: the screen stays and asks for one. */
    @Test
    public void deleteEveryAddressFromTheOrder() {
        secondAddress();
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 101, 1);
        chooseSecondAddress(order);
        // The list is opened a second time from the order, after an address has already been
        // chosen.
        RecyclerView rows = addressRows(order, 2);
        PersonalAddressActivity addresses = (PersonalAddressActivity) rows.getContext();
        // Deletes the first visible row twice. After each delete the adapter count must fall to
        // left, and a fresh layout makes getChildAt(0) the new first row. count copies left
        // because the lambda needs an effectively final value.
        for (int left = 1; left >= 0; left--) {
            rows.getChildAt(0).findViewById(R.id.rl_caozuo).performClick();
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_photo).performClick();
            int count = left;
            waitFor(() -> rows.getAdapter().getItemCount() == count);
            rows.layout(0, 0, 480, 2000);
        }
        // Leaving the emptied list still returns a result. The order screen stays open, shows its
        // empty-address layout and refuses to submit.
        addresses.onBackPressed();
        returnResult(order, addresses);
        settle();
        assertFalse(order.isFinishing());
        assertEquals(View.VISIBLE, order.findViewById(R.id.ll_light_grey_empty_address_layout).getVisibility());
        click(order, R.id.at_confirm_confirm_order_button);
        assertEquals("请选择收货地址", latestToast());
    }

    /** A usable coupon takes its value off the order; the balance in use stays capped at what is due. */
    @Test
    public void applyCoupon() {
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 301, 1, 201, 1);
        // Before any coupon, the goods come to 100.50, more than the 100.00 balance, so the whole
        // balance is in use.
        assertEquals("-￥100.00", text(order, R.id.layout_order_statictis_used_balance));
        click(order, R.id.at_confirm_order_youhui_quan_all_layout);
        YouHuiQuanActivity coupons = follow(order, YouHuiQuanActivity.class);
        // The coupon screen receives the price 100.50 as a string extra; of the user's coupons,
        // only the unexpired one is listed.
        assertEquals("100.50", coupons.getIntent().getStringExtra("price"));
        ListView list = find(coupons.getWindow().getDecorView(), ListView.class);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("only the unexpired coupon", 1, list.getAdapter().getCount());
        row(list, 0).performClick();
        returnResult(order, coupons);
        // The ￥10.00 coupon lowers the amount due to 90.50, so the balance in use drops from
        // 100.00 to 90.50 and the total stays 0.00.
        assertEquals("-￥10.00", text(order, R.id.layout_order_statictis_youhui_amount));
        assertEquals("-￥90.50", text(order, R.id.layout_order_statictis_used_balance));
        assertEquals("￥0.00", text(order, R.id.layout_order_statictis_order_total_price));
        // With the balance off, all 90.50 is paid online. The order keeps the coupon number, and
        // onlinePay is 9050 in hundredths.
        toggleBalance(order);
        assertEquals("￥90.50", text(order, R.id.layout_order_statictis_order_total_price));
        click(order, R.id.at_confirm_confirm_order_button);
        waitFor(order::isFinishing);
        assertEquals("C0001", order().couponNum);
        assertEquals(9050, order().onlinePay);
    }

    /** An invoice with a header is asked for, and the order carries it. */
    @Test
    public void askForInvoice() {
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 101, 1);
        click(order, R.id.at_confirm_order_fapiao_all_layout);
        BillActivity bill = follow(order, BillActivity.class);
        // The header input stays hidden until btn_toggle switches invoicing on.
        assertEquals(View.GONE, bill.findViewById(R.id.rl_input).getVisibility());
        click(bill, R.id.btn_toggle);
        assertEquals(View.VISIBLE, bill.findViewById(R.id.rl_input).getVisibility());
        type(bill, R.id.et_bill_info, "某某科技有限公司");
        click(bill, R.id.btn_bill_sure);
        returnResult(order, bill);
        assertEquals("需开发票", text(order, R.id.at_confirm_order_bill_info_text_view));
        click(order, R.id.at_confirm_confirm_order_button);
        waitFor(order::isFinishing);
        // The typed header reaches the store as the order's invoice.
        assertEquals("某某科技有限公司", order().invoice);
    }

    /** Invoice rules: an empty header is "个人"; switching off clears it; leaving unchanged keeps it off. */
    @Test
    public void invoiceRules() {
        // BillActivity is launched directly with the extras the order would pass, so each rule is
        // read from its result intent without an order.
        Intent open = new Intent(app(), BillActivity.class).putExtra("isOpenBill", true).putExtra("receiptHeader", "");
        BillActivity bill = launch(BillActivity.class, open);
        click(bill, R.id.btn_bill_sure);
        // An open invoice with an empty header returns 个人 as billHeader.
        assertEquals("个人", shadowOf(bill).getResultIntent().getStringExtra("billHeader"));
        bill = launch(BillActivity.class, open.putExtra("receiptHeader", "甲公司"));
        assertEquals("甲公司", text(bill, R.id.et_bill_info));
        // A stored header is shown for editing. Switching invoicing off empties the field, and the
        // result carries isOpenBill false.
        click(bill, R.id.btn_toggle);
        assertEquals("", text(bill, R.id.et_bill_info));
        click(bill, R.id.btn_bill_sure);
        assertFalse(shadowOf(bill).getResultIntent().getBooleanExtra("isOpenBill", true));
        bill = launch(BillActivity.class, new Intent(app(), BillActivity.class));
        click(bill, R.id.btn_toggle);
        type(bill, R.id.et_bill_info, "乙公司");
        // Going back without confirming discards the typed header: the result code is 2 and
        // isOpenBill comes back false.
        bill.onBackPressed();
        assertEquals(2, shadowOf(bill).getResultCode());
        assertFalse(shadowOf(bill).getResultIntent().getBooleanExtra("isOpenBill", true));
    }

    /** The balance switch takes the balance off the amount due, or leaves it all to pay online. */
    @Test
    public void payPartWithBalance() {
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 301, 2);
        // Two of 301 make 176.00, with no fee at or above 99. The balance covers 100.00 and 76.00
        // is left.
        assertEquals("-￥100.00", text(order, R.id.layout_order_statictis_used_balance));
        assertEquals("￥76.00", text(order, R.id.layout_order_statictis_order_total_price));
        toggleBalance(order);
        assertFalse(((CheckBox) order.findViewById(R.id.layout_order_statictis_balance_checkbox)).isChecked());
        // Switched off, no balance is used and the full 176.00 is due.
        assertEquals("-￥0.00", text(order, R.id.layout_order_statictis_used_balance));
        assertEquals("￥176.00", text(order, R.id.layout_order_statictis_order_total_price));
        toggleBalance(order);
        assertEquals("￥76.00", text(order, R.id.layout_order_statictis_order_total_price));
        click(order, R.id.at_confirm_confirm_order_button);
        waitFor(order::isFinishing);
        // The store splits the payment in hundredths: 10000 from the balance and 7600 online.
        assertEquals(10000, order().usedBalance);
        assertEquals(7600, order().onlinePay);
    }

    /** Rules: a zero balance can't be switched on; without an address nothing is submitted. */
    @Test
    public void zeroBalanceAndNoAddress() {
        // The BOB_PHONE user, id 2, has no balance and no stored address.
        ConfirmOrderActivity bobs = checkout("13800000002", 2, 101, 1);
        assertFalse(((CheckBox) bobs.findViewById(R.id.layout_order_statictis_balance_checkbox)).isChecked());
        assertEquals("可用余额 ￥0.00", text(bobs, R.id.layout_order_statictis_balance));
        // With a zero balance the balance row isn't clickable, and the total is 39.90 plus the
        // 10.00 fee, 49.90.
        assertFalse(bobs.findViewById(R.id.layout_order_statictis_balance_layout).isClickable());
        assertEquals("￥49.90", text(bobs, R.id.layout_order_statictis_order_total_price));
        click(bobs, R.id.at_confirm_confirm_order_button);
        // Submitting without an address stops at the toast. settle lets pending work run, so an
        // empty order list shows nothing reached the backend.
        assertEquals("请选择收货地址", latestToast());
        settle();
        synchronized (Backend.LOCK) {
            assertTrue(Backend.store().orders.isEmpty());
        }
    }

    /** Coupon threshold: below a coupon's threshold the order is offered none. */
    @Test
    public void couponBelowThresholdNotOffered() {
        // 103 alone comes to 29.90, below every coupon's threshold, so the list is empty and going
        // back applies -￥0.00.
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 103, 1);
        click(order, R.id.at_confirm_order_youhui_quan_all_layout);
        YouHuiQuanActivity coupons = follow(order, YouHuiQuanActivity.class);
        ListView list = find(coupons.getWindow().getDecorView(), ListView.class);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("0张可用优惠券", text(coupons, R.id.tvYouHuiQuanNumber));
        coupons.onBackPressed();
        returnResult(order, coupons);
        assertEquals("-￥0.00", text(order, R.id.layout_order_statictis_youhui_amount));
    }

    /** The goods of the order, one row each with its quantity. */
    @Test
    public void goodsOfTheOrder() {
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 101, 2, 103, 1);
        click(order, R.id.layout_light_gray_all_layout);
        GoodsListActivity goods = follow(order, GoodsListActivity.class);
        ListView list = goods.findViewById(R.id.lv_all_goods);
        // One row per product rather than per unit: 101 shows quantity 2 at its unit price.
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("红富士苹果", ((android.widget.TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("2", ((android.widget.TextView) first.findViewById(R.id.num)).getText().toString());
        assertEquals("￥39.90", ((android.widget.TextView) first.findViewById(R.id.price)).getText().toString());
    }

    /** Submitting an order left to pay online opens payment with its number, id and amount. */
    @Test
    public void submitOrder() {
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 101, 2, 103, 1);
        // The balance is switched off, so the whole amount goes to payment.
        toggleBalance(order);
        type(order, R.id.at_confirm_order_remark_edittext, "放门口");
        click(order, R.id.at_confirm_confirm_order_button);
        waitFor(order::isFinishing);
        PayActivity pay = follow(order, PayActivity.class);
        Store.Order placed = order();
        // PayActivity receives the order's osn, its id as a string, and 109.70 = 2 × 39.90 + 29.90
        // with no fee, since that is at least 99.
        assertEquals(placed.osn, pay.getIntent().getStringExtra("osn"));
        assertEquals("" + placed.orderId, pay.getIntent().getStringExtra("oid"));
        assertEquals("109.70", pay.getIntent().getStringExtra("price"));
        // The placed order has status 1 and keeps the remark, and its lines are removed from cart
        // 1.
        assertEquals(1, placed.status);
        assertEquals("放门口", placed.remark);
        synchronized (Backend.LOCK) {
            assertTrue("ordered lines leave the cart", Backend.store().cart(1).isEmpty());
        }
    }
}
