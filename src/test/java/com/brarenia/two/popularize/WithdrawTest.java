/*
 * Robolectric tests of the withdrawal flow: account form, amount entry with fee and balance
 * checks, then the six-digit password dialog. The backend answers asynchronously, so each step
 * waits for a toast, a dialog or a started activity. After success the stored Withdrawal is
 * checked under Backend.LOCK. The password tests count wrong entries up to Store.MAX_CODE_TRIES,
 * then move the stored failure time back to lift the lock. nextHint tells a new hint dialog apart
 * from the input dialog shown again.
 */
package com.brarenia.two.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.popularize.ApplyForMoneyActivity;
import com.brarenia.two.activity.popularize.ApplySucceedActivity;
import com.brarenia.two.activity.popularize.InputApplyMoneyActivity;
import com.brarenia.two.activity.popularize.InputInformationActivity;
import com.brarenia.two.activity.popularize.MyIncomeActivity;
import com.brarenia.two.activity.popularize.SetSafeCodeActivity;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;

/** Withdraw commission to Alipay or a bank card, behind the withdrawal password. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends PopularizeTestBase {

    @Test
    public void withdrawsToAlipay() {
        MainActivity main = openTab();
        click(main, R.id.tv_my_income);
        MyIncomeActivity income = follow(main, MyIncomeActivity.class);
        // The apply button needs the balance loaded, so the test waits for 200.00 first.
        waitFor(() -> "200.00".equals(text(income, R.id.tv_my_income_can_use)));
        click(income, R.id.btn_my_income_apply);
        ApplyForMoneyActivity apply = follow(income, ApplyForMoneyActivity.class);
        click(apply, R.id.tv_apply_to_ali_pay);
        InputInformationActivity info = follow(apply, InputInformationActivity.class);
        assertEquals("提现至支付宝", info.mTitleBar.getTvCenter().getText().toString());
        type(info, R.id.edit_account, "alice@pay.example");
        type(info, R.id.edit_name, "Alice");
        click(info, R.id.btn_next);
        InputApplyMoneyActivity money = follow(info, InputApplyMoneyActivity.class);

        assertEquals("提现到：alice@pay.example", text(money, R.id.tv_apply_account));
        type(money, R.id.edit_money, "50");
        // 50 is below 100.00, so the fee is 2.00.
        waitFor(() -> "本次提现手续费 ￥2.00".equals(text(money, R.id.tv_char)));
        click(money, R.id.btn_submit);
        ((GridPasswordView) latestDialog().findViewById(R.id.gpv)).setPassword("123456");
        // The check answers asynchronously, and the success screen is the sign that it passed.
        waitFor(() -> shadowOf(money).peekNextStartedActivity() != null);

        ApplySucceedActivity done = follow(money, ApplySucceedActivity.class);
        synchronized (Backend.LOCK) {
            assertEquals(1, Backend.store().withdrawals.size());
            Store.Withdrawal w = Backend.store().withdrawals.get(0);
            // The store keeps hundredths: 50 becomes 5000 and the 2.00 fee becomes 200. Type 1 is
            // the Alipay route, as in the intent of the password test.
            assertEquals(5000, w.amount);
            assertEquals(200, w.fee);
            assertEquals(1, w.type);
            assertEquals("alice@pay.example", w.accountNo);
            assertEquals("Alice", w.trueName);
        }
        click(done, R.id.lin_back_home);
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Going home also sets the application's is2Home flag.
        assertTrue(done.mBaseApp.is2Home);
    }

    /** The bank form needs its opening bank; the amount must be above zero and within what may be withdrawn. */
    @Test
    public void bankFormAndAmountLimits() {
        signIn(ALICE_PHONE, PASSWORD);
        // Extra type 2 opens the form in bank-card mode, which shows the opening-bank row.
        InputInformationActivity info = launch(InputInformationActivity.class,
                new Intent(app(), InputInformationActivity.class).putExtra("type", 2));
        assertEquals("提现至银行卡", info.mTitleBar.getTvCenter().getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.lin_open_bank).getVisibility());
        type(info, R.id.edit_account, "6222000011112222");
        type(info, R.id.edit_name, "Alice");
        click(info, R.id.btn_next);
        // Account and name are filled in, but the opening bank is still empty, so the form refuses
        // to go on.
        assertEquals("请确认账户信息填写无误！", latestToast());
        type(info, R.id.edit_name_opening_bank, "工商银行");
        click(info, R.id.btn_next);
        InputApplyMoneyActivity money = follow(info, InputApplyMoneyActivity.class);

        click(money, R.id.btn_submit);
        // Submitting with the amount field still empty counts as zero.
        assertEquals("提现金额不能为0！", latestToast());

        // above the 200.00 that may be withdrawn: "提现金额超出可提现余额"; below 100.00 a fee of 2.00
        type(money, R.id.edit_money, "5");
        waitFor(() -> "本次提现手续费 ￥2.00".equals(text(money, R.id.tv_char)));
        type(money, R.id.edit_money, "250");
        // 250 is more than the 200.00 balance, so the hint appears; the fee line is not checked
        // here.
        waitFor(() -> money.findViewById(R.id.tv_hint).getVisibility() == View.VISIBLE);
        // no more than two decimals; from 100.00 on there is no fee; within the balance the hint goes
        type(money, R.id.edit_money, "150.456");
        // The third decimal is dropped, not rounded: 150.456 becomes 150.45.
        assertEquals("150.45", text(money, R.id.edit_money));
        waitFor(() -> "本次提现手续费 ￥0.00".equals(text(money, R.id.tv_char)));
        assertEquals(View.INVISIBLE, money.findViewById(R.id.tv_hint).getVisibility());

        // the server refuses more than may be withdrawn
        type(money, R.id.edit_money, "250");
        waitFor(() -> money.findViewById(R.id.tv_hint).getVisibility() == View.VISIBLE);
        // The hint does not block submitting. The server's refusal must leave no withdrawal
        // stored.
        click(money, R.id.btn_submit);
        ((GridPasswordView) latestDialog().findViewById(R.id.gpv)).setPassword("123456");
        waitFor(() -> "超出可提现金额".equals(latestToast()));
        synchronized (Backend.LOCK) {
            assertEquals(0, Backend.store().withdrawals.size());
        }
    }

    /** A wrong withdrawal password shows the tries left; the fifth locks it (the right one no longer passes), with a call
     * to the service line and a way to set a new one. */
    @Test
    public void wrongPasswordCountsDownAndLocks() {
        signIn(ALICE_PHONE, PASSWORD);
        // Starts the amount screen directly with the Alipay extras, skipping the account form.
        InputApplyMoneyActivity money = launch(InputApplyMoneyActivity.class,
                new Intent(app(), InputApplyMoneyActivity.class).putExtra("type", 1)
                        .putExtra("account", "alice@pay.example").putExtra("name", "Alice"));
        // 120 is within the balance, so only the password can fail.
        type(money, R.id.edit_money, "120");
        click(money, R.id.btn_submit);
        Dialog input = latestDialog();
        ((GridPasswordView) input.findViewById(R.id.gpv)).setPassword("654321");
        Dialog hint = nextHint(input);
        // After the first wrong entry, the hint reports 4 tries left.
        assertEquals(money.getString(R.string.string_pwd_error, 4), text(hint.getWindow().getDecorView(), R.id.tv_content_value));

        // Each pass confirms the last hint, which brings the input dialog back, then enters the
        // wrong password again. After the pass at MAX_CODE_TRIES the latest hint is the lock
        // dialog.
        for (int tries = 2; tries <= Store.MAX_CODE_TRIES; tries++) {
            Dialog last = latestDialog();
            clickIn(last, R.id.btn_confirm);
            assertTrue(input.isShowing());
            ((GridPasswordView) input.findViewById(R.id.gpv)).setPassword("654321");
            nextHint(last);
        }
        Dialog locked = latestDialog();
        assertEquals(money.getString(R.string.string_hint_safecode), text(locked.getWindow().getDecorView(), R.id.tv_content_value));
        // When locked, the confirm button is hidden and the lock row with call and forget actions
        // is shown.
        assertEquals(View.GONE, locked.findViewById(R.id.btn_confirm).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.ll_lock).getVisibility());
        // CALL_PHONE is granted before the tap. Settling lets the ACTION_CALL intent to the
        // service number be recorded.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickIn(locked, R.id.btn_call);
        settle();
        Intent call = shadowOf(money).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        clickIn(locked, R.id.btn_cancle);

        // locked, the right password no longer passes
        click(money, R.id.btn_submit);
        Dialog again = latestDialog();
        ((GridPasswordView) again.findViewById(R.id.gpv)).setPassword("123456");
        // Even the right password gets another dialog, and it shows the lock row again, so nothing
        // is stored.
        waitFor(() -> ShadowDialog.getLatestDialog() != again);
        assertEquals(View.VISIBLE, latestDialog().findViewById(R.id.ll_lock).getVisibility());
        synchronized (Backend.LOCK) {
            assertEquals(0, Backend.store().withdrawals.size());
        }

        // "忘记密码" leads to setting a new one (type 3)
        clickIn(latestDialog(), R.id.btn_cancle);
        click(money, R.id.btn_submit);
        clickIn(latestDialog(), R.id.btn_forget_password);
        Intent reset = shadowOf(money).getNextStartedActivity();
        assertEquals(SetSafeCodeActivity.class.getName(), reset.getComponent().getClassName());
        // Extra type 3 opens the set-password screen for a new withdrawal password.
        assertEquals(3, reset.getIntExtra("type", 0));

        // a day later the lock has lapsed: the right password passes
        synchronized (Backend.LOCK) {
            // Moving the failure time back 24 hours makes the lock a day old, so the backend no
            // longer applies it.
            Backend.store().user(1).securityFailedAt -= 24 * 3600 * 1000L;
        }
        // Clears the call and reset intents still queued, so the wait below only sees the success
        // screen.
        shadowOf(app()).clearNextStartedActivities();
        click(money, R.id.btn_submit);
        ((GridPasswordView) latestDialog().findViewById(R.id.gpv)).setPassword("123456");
        waitFor(() -> shadowOf(money).peekNextStartedActivity() != null);
        follow(money, ApplySucceedActivity.class);
    }

    /** The hint dialog that the check's reply opens after the given one (the input dialog, shown again, has no btn_confirm). */
    private static Dialog nextHint(Dialog previous) {
        // A new dialog that has btn_confirm is a hint. The input dialog shown again has no such
        // button, so it cannot satisfy the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != previous
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        return latestDialog();
    }
}
