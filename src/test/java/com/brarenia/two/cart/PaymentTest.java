/*
 * Tests the payment flow against the in-process Backend. A checkout creates one order, the pay
 * screen sends a charge request, and PaymentActivity is launched by hand with that request. Its
 * result is handed back to the pay screen. The backend store, read under Backend.LOCK, shows
 * whether the order's status changed. The same class also covers payment success, the coupon list
 * and the balance-pay screen. unpaidOrder must run before payOnce, which needs a pay screen to
 * press.
 */
package com.brarenia.two.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.BalancePayActivity;
import com.brarenia.two.activity.ConfirmOrderActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.OrderDetailActivity;
import com.brarenia.two.activity.PayActivity;
import com.brarenia.two.activity.PaySuccessActivity;
import com.brarenia.two.activity.YouHuiQuanActivity;
import com.pingplusplus.android.PaymentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends CartTestBase {

    /**
     * Returns the first order in the store. Each test that calls this checks out once, so it is
     * the order just placed.
     */
    private static Store.Order order() {
        synchronized (Backend.LOCK) {
            return Backend.store().orders.values().iterator().next();
        }
    }

    /** With the balance switched off: the payment screen of a 49.90 order. */
    private static PayActivity unpaidOrder() {
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 101, 1);
        // Tapping the balance row turns the balance off, so an online payment is needed. Without
        // this step the flow goes straight to payment success, as paymentSuccess shows.
        click(order, R.id.layout_order_statictis_balance_layout);
        click(order, R.id.at_confirm_confirm_order_button);
        // Confirming is asynchronous, and the pay screen is started only once the confirm screen
        // finishes.
        waitFor(order::isFinishing);
        return follow(order, PayActivity.class);
    }

    /** The pay button: the charge request, then the payment screen, whose answer comes back. */
    private static Intent payOnce(PayActivity pay) throws Exception {
        // Empties the queue of starts already made, so the next start read after pressing pay is
        // the payment one.
        while (shadowOf(pay).getNextStartedActivity() != null) {
            // screens started before this one
        }
        press(pay, R.id.btn_confirm_pay);
        Intent[] started = new Intent[1];
        // The payment screen is started only after the charge request answers, so this polls. The
        // one-element array lets the lambda keep the intent it found.
        waitFor(() -> (started[0] = shadowOf(pay).getNextStartedActivity()) != null);
        assertEquals(app().getPackageName() + ".wxapi.WXPayEntryActivity", started[0].getComponent().getClassName());
        // The intent is relaunched as PaymentActivity with its extras, so PaymentActivity handles
        // the charge and sets a result.
        PaymentActivity payment = launch(PaymentActivity.class, new Intent(started[0]).setClass(app(), PaymentActivity.class));
        // That result is delivered to the pay screen as the answer to the intent it started; this
        // is how the pay screen learns the outcome.
        shadowOf(pay).receiveResult(started[0], shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        settle();
        return started[0];
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.pay_dialog_title)).getText().toString();
    }

    /** A payment the provider approves leads to payment success; its notice marks the order paid. */
    @Test
    public void payOnline() throws Exception {
        PayActivity pay = unpaidOrder();
        assertEquals(order().osn, text(pay, R.id.tv_o_num));
        assertEquals("49.90元", text(pay, R.id.tv_need_to_pay));
        press(pay, R.id.payment_zfb);
        // Set before paying, so the next payment is approved. paymentNotCompleted leaves it out
        // and gets a cancel.
        PaymentActivity.approveNextPayment();
        Intent started = payOnce(pay);
        JSONObject charge = new JSONObject(started.getStringExtra(PaymentActivity.EXTRA_CHARGE));
        assertEquals("alipay", charge.getString("channel"));
        // The 49.90 due goes into the charge as the integer 4990, in hundredths.
        assertEquals(4990, charge.getInt("amount"));
        // Plays the provider's paid notice for the charge id the app sent, before the order's
        // status is read at the end.
        assertTrue(Backend.markPaid(charge.getString("id")));
        assertTrue(pay.isFinishing());
        PaySuccessActivity success = follow(pay, PaySuccessActivity.class);
        assertEquals(order().osn, success.getIntent().getStringExtra("osn"));
        assertEquals("" + order().orderId, success.getIntent().getStringExtra("oid"));
        // Status 2 is the paid state; the unpaid order in paymentNotCompleted stays at 1.
        assertEquals(2, order().status);
    }

    /** Payment result branches: unpaid (cancel) and a failed charge request show a dialog, and pay can be tried again. */
    @Test
    public void paymentNotCompleted() throws Exception {
        PayActivity pay = unpaidOrder();
        // Nothing is approved, so PaymentActivity answers with a cancel, which keeps the pay
        // screen open.
        payOnce(pay);
        assertEquals("您已取消支付", dialogText());
        assertFalse(pay.isFinishing());
        assertEquals(1, order().status);
        // Confirming the dialog leaves the loading page hidden, ready for a second try.
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_dialog_confirm).performClick();
        assertEquals(View.GONE, pay.mLoadPage.getVisibility());
        // With the backend stopped, the charge request itself fails, which is the second branch.
        Backend.stop();
        press(pay, R.id.btn_confirm_pay);
        // The loading page hides when the failed request ends, so hiding marks the end of the
        // attempt.
        waitFor(() -> pay.mLoadPage.getVisibility() == View.GONE);
        assertEquals("提交失败", dialogText());
        assertTrue(pay.findViewById(R.id.btn_confirm_pay).isClickable());
    }

    /** Payment success shows where the order goes; "查看订单" opens it, "返回首页" goes home. */
    @Test
    public void paymentSuccess() {
        // The balance stays on, so Alice's 100.00 covers the 49.90. Confirming goes straight to
        // payment success with no pay screen.
        ConfirmOrderActivity order = checkout(ALICE_PHONE, 1, 101, 1);
        click(order, R.id.at_confirm_confirm_order_button);
        waitFor(order::isFinishing);
        // peek leaves the start queued, so follow can still open it. The same intent is kept to
        // launch the screen a second time.
        Intent paid = shadowOf(order).peekNextStartedActivity();
        PaySuccessActivity success = follow(order, PaySuccessActivity.class);
        assertEquals("the balance covered it", 2, order().status);
        // The receiver's name arrives after loading, so the address fields are read only once it
        // shows.
        waitFor(() -> "Alice".equals(text(success, R.id.tv_name)));
        assertEquals("13800000001", text(success, R.id.tv_phoneNum));
        assertEquals("广东省广州市天河区长安街1号", text(success, R.id.tv_receiver_address));
        click(success, R.id.btn_order_details);
        Intent detail = shadowOf(success).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order screen is keyed by the order number under oId, not by the numeric id, and
        // opened with State 1.
        assertEquals(order().osn, detail.getStringExtra("oId"));
        assertEquals(1, detail.getIntExtra("State", 0));
        // Opening the order finishes payment success, so a fresh copy is launched from the kept
        // intent to test the home button.
        assertTrue(success.isFinishing());
        PaySuccessActivity again = launch(PaySuccessActivity.class, paid);
        click(again, R.id.btn_return_home);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.mBaseApp.is2Home);
    }

    /** My coupons from the personal tab, with the count of unexpired ones; rows can't be picked. */
    @Test
    public void myCoupons() {
        signIn(ALICE_PHONE, PASSWORD);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.bt_pers);
        settle();
        click(main, R.id.ll_youhuiquan);
        YouHuiQuanActivity coupons = follow(main, YouHuiQuanActivity.class);
        ListView list = find(coupons.getWindow().getDecorView(), ListView.class);
        // The adapter is set only once the coupons load.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // The list holds two coupons but the count says one usable, so the count leaves out the
        // expired one.
        assertEquals("1张可用优惠券", text(coupons, R.id.tvYouHuiQuanNumber));
        View first = row(list, 0);
        assertEquals("10.00", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("购物满50.0元即可用", ((TextView) first.findViewById(R.id.tvThreshold)).getText().toString());
        // Clicking a row does not finish the screen; the list is only for viewing.
        first.performClick();
        assertFalse(coupons.isFinishing());
    }

    /** The balance-pay screen (started with the balance and the amount due) returns the amount typed. */
    @Test
    public void payPartWithBalanceScreen() {
        signIn(ALICE_PHONE, PASSWORD);
        // balance is passed as a double and price as a string; 20.0 is preset into the field and
        // 49.90 is the amount due.
        Intent intent = new Intent(app(), BalancePayActivity.class).putExtra("balance", 20.0).putExtra("price", "49.90");
        BalancePayActivity screen = launch(BalancePayActivity.class, intent);
        assertEquals("20.00", text(screen, R.id.et_getcash_money));
        // The balance line is filled from the backend, with Alice's 100.00, not from the extra, so
        // it appears only after loading.
        waitFor(() -> "100.00".equals(text(screen, R.id.tv_getcash_balance_now)));
        type(screen, R.id.et_getcash_money, "30.555");
        // The third decimal is dropped as it is typed, so 30.555 becomes 30.55.
        assertEquals("two decimals at most", "30.55", text(screen, R.id.et_getcash_money));
        click(screen, R.id.bt_sure);
        // 30.55 is within both the 49.90 due and the 100.00 balance, so confirming returns code
        // 106 with the amount under balance.
        assertEquals(106, shadowOf(screen).getResultCode());
        assertEquals(30.55, shadowOf(screen).getResultIntent().getDoubleExtra("balance", 0), 0.001);
    }

    /** Balance-pay rules: empty, not a number, more than the amount due, more than the balance; back returns the balance given. */
    @Test
    public void balancePayRules() {
        signIn(ALICE_PHONE, PASSWORD);
        // 149.90 due against a 100.00 balance leaves room for both limits to be tested apart.
        Intent intent = new Intent(app(), BalancePayActivity.class).putExtra("balance", 20.0).putExtra("price", "149.90");
        BalancePayActivity screen = launch(BalancePayActivity.class, intent);
        waitFor(() -> "100.00".equals(text(screen, R.id.tv_getcash_balance_now)));
        // Back returns the balance extra unchanged, 20.0.
        screen.onBackPressed();
        assertEquals(20.0, shadowOf(screen).getResultIntent().getDoubleExtra("balance", 0), 0.001);
        BalancePayActivity again = launch(BalancePayActivity.class, intent);
        waitFor(() -> "100.00".equals(text(again, R.id.tv_getcash_balance_now)));
        type(again, R.id.et_getcash_money, "");
        click(again, R.id.bt_sure);
        assertEquals("余额支付金额不能为空", latestToast());
        type(again, R.id.et_getcash_money, ".");
        click(again, R.id.bt_sure);
        assertEquals("请输入正确的余额支付金额", latestToast());
        // 150 is over both limits and the amount-due message is the one shown, so that check comes
        // first.
        type(again, R.id.et_getcash_money, "150");
        click(again, R.id.bt_sure);
        assertEquals("余额支付数不能大于支付金额数!", latestToast());
        // 120 is within 149.90 but over the 100.00 balance, so only the balance rule refuses it.
        type(again, R.id.et_getcash_money, "120");
        click(again, R.id.bt_sure);
        assertEquals("余额支付数不能大于您的余额数!", latestToast());
        assertFalse(again.isFinishing());
    }
}
