/*
 * Exercises the withdrawal-password flows reached from the safety centre. safetyCentre signs a
 * user in and opens SafeActivity, and safeCodeScreen goes on to SafeCodeActivity for the
 * ALICE_PHONE user, who already has a password. passSmsStep and setNewCode drive the shared SMS
 * screen and the two-entry password screen. Afterwards the store is checked: securityMd5 must
 * equal md5 of the new six digits. securityFails counts wrong old-password tries up to
 * Store.MAX_CODE_TRIES, after which even the right password is refused and the user is sent to the
 * forgotten-password route.
 */
package com.brarenia.two.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.ModdifySafeCodeActivity;
import com.brarenia.two.activity.SafeActivity;
import com.brarenia.two.activity.SafeCodeActivity;
import com.brarenia.two.activity.popularize.SetSafeCodeActivity;
import com.brarenia.two.utils.PrefUtils;
import com.jungly.gridpasswordview.GridPasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;

/** Set, change, reset a forgotten withdrawal password; the SMS step and the attempt lock. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalPasswordTest extends AccountTestBase {

    /**
     * This user has no withdrawal password yet (its safety centre shows 未设置), so the first-time
     * setup runs against it.
     */
    private static final String BOB_PHONE = "13800000002";

    private static SafeActivity safetyCentre(String phone) {
        signedIn(phone);
        MainActivity main = personalTab();
        click(main, R.id.ll_safe_center);
        return follow(main, SafeActivity.class);
    }

    /** Alice's withdrawal password screen (she has one). */
    private static SafeCodeActivity safeCodeScreen() {
        SafeActivity safe = safetyCentre(ALICE_PHONE);
        // Guards the fixture: the change and reset tests rely on this user already having a
        // password, 123456, as the change test shows.
        assertEquals("已设置", text(safe, R.id.safe_code_state));
        click(safe, R.id.set_safe_code);
        return follow(safe, SafeCodeActivity.class);
    }

    /** The SMS step: a code is sent to the phone shown and checked; the next step opens. */
    private static ModdifySafeCodeActivity passSmsStep(SetSafeCodeActivity sms, String phone) {
        // The SMS screen shows the phone the code goes to. The code typed is read back from the
        // backend for that same phone, so a mismatch would fail the check.
        assertEquals(phone, text(sms, R.id.tv_phone_code));
        click(sms, R.id.bt_get_sms);
        // The send button turning into a seconds countdown shows the request was accepted; only
        // then does Backend.lastSmsCode have a code for the phone.
        waitFor(() -> text(sms, R.id.bt_get_sms).equals("89s"));
        type(sms, R.id.tv_code, Backend.lastSmsCode(phone));
        click(sms, R.id.btn_next);
        waitFor(() -> shadowOf(sms).peekNextStartedActivity() != null);
        ModdifySafeCodeActivity next = follow(sms, ModdifySafeCodeActivity.class);
        // The phone is carried on to the next screen as an extra, and the SMS screen finishes
        // itself once the next screen opens.
        assertEquals(phone, next.getIntent().getStringExtra("phone"));
        assertTrue(sms.isFinishing());
        return next;
    }

    /**
     * The GridPasswordView is filled in one call instead of key by key. settle lets the click's
     * work run before the caller reads toasts or hints.
     */
    private static void enter(ModdifySafeCodeActivity screen, String code) {
        ((GridPasswordView) screen.findViewById(R.id.mEditPsw)).setPassword(code);
        click(screen, R.id.mBtnNext);
        settle();
    }

    /** Enters the new code twice; the confirmation dialog leads back to the password screen. */
    private static void setNewCode(ModdifySafeCodeActivity screen, String code) {
        // Only the hint and the button label tell the two entries apart. After the first entry the
        // button reads 确定 and the hint asks for the same six digits again.
        assertEquals("请输入6位数字密码", text(screen, R.id.mTvHint));
        enter(screen, code);
        assertEquals("确定", text(screen, R.id.mBtnNext));
        assertEquals("请再次输入6位数字密码", text(screen, R.id.mTvHint));
        enter(screen, code);
        // Saving goes through the backend, so this polls for the confirmation dialog before
        // reading it. Dismissing the dialog reopens SafeCodeActivity and finishes this screen.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("提现密码设置成功！", dialogText(R.id.tv_know_value));
        clickInDialog(R.id.tv_know_value);
        follow(screen, SafeCodeActivity.class);
        assertTrue(screen.isFinishing());
    }

    private static Store.User alice() {
        return user(ALICE_PHONE);
    }

    @Test
    public void setsAWithdrawalPasswordForTheFirstTime() {
        SafeActivity safe = safetyCentre(BOB_PHONE);
        assertEquals("未设置", text(safe, R.id.safe_code_state));
        click(safe, R.id.set_safe_code);
        SetSafeCodeActivity sms = follow(safe, SetSafeCodeActivity.class);
        assertEquals("设置提现密码", sms.mTitleBar.getTvCenter().getText().toString());
        ModdifySafeCodeActivity screen = passSmsStep(sms, BOB_PHONE);
        // type 1 is what the first-time path passes; the lock test shows the forgotten route using
        // 3.
        assertEquals(1, screen.getIntent().getIntExtra("type", 0));
        setNewCode(screen, "246810");
        // Only the md5 of the code is stored, so the check hashes 246810 the same way. The
        // IsSetSecurityCode preference must also have turned true.
        assertEquals(md5("246810"), user(BOB_PHONE).securityMd5);
        assertTrue(PrefUtils.getBoolean("IsSetSecurityCode", false));
    }

    @Test
    public void changesTheWithdrawalPassword() {
        SafeCodeActivity codes = safeCodeScreen();
        click(codes, R.id.tv_modify_safe_code);
        ModdifySafeCodeActivity screen = follow(codes, ModdifySafeCodeActivity.class);
        assertEquals("修改提现密码", screen.mTitleBar.getTvCenter().getText().toString());
        assertEquals("请输入原提现密码以验证身份", text(screen, R.id.mTvHint));
        // The old password 123456 must be verified first. The hint switching to the new-password
        // prompt is the sign the backend accepted it.
        enter(screen, "123456");
        waitFor(() -> "请输入6位数字密码".equals(text(screen, R.id.mTvHint)));
        setNewCode(screen, "135790");
        assertEquals(md5("135790"), alice().securityMd5);
    }

    @Test
    public void resetsAForgottenWithdrawalPasswordAfterTheSmsStep() {
        SafeCodeActivity codes = safeCodeScreen();
        click(codes, R.id.tv_forget_safe_code);
        SetSafeCodeActivity sms = follow(codes, SetSafeCodeActivity.class);
        assertEquals("忘记提现密码", sms.mTitleBar.getTvCenter().getText().toString());
        ModdifySafeCodeActivity screen = passSmsStep(sms, ALICE_PHONE);
        assertEquals("找回提现密码", screen.mTitleBar.getTvCenter().getText().toString());
        // Even after the SMS step this screen takes one entry, 123456 here, before the hint moves
        // on to the new-password prompt.
        enter(screen, "123456");
        waitFor(() -> "请输入6位数字密码".equals(text(screen, R.id.mTvHint)));
        setNewCode(screen, "975310");
        assertEquals(md5("975310"), alice().securityMd5);
    }

    @Test
    public void theSmsStepRefusesAWrongOrMissingCode() {
        SafeCodeActivity codes = safeCodeScreen();
        click(codes, R.id.tv_forget_safe_code);
        SetSafeCodeActivity sms = follow(codes, SetSafeCodeActivity.class);
        // With no code typed, the next button is refused with the empty-code toast before any SMS
        // has been requested.
        click(sms, R.id.btn_next);
        assertEquals("验证码不能为空", latestToast());
        click(sms, R.id.bt_get_sms);
        waitFor(() -> Backend.lastSmsCode(ALICE_PHONE) != null);
        // Picks a six-digit value that surely differs from whatever the backend sent: 111111 if
        // the real code is 000000, otherwise 000000.
        type(sms, R.id.tv_code, "000000".equals(Backend.lastSmsCode(ALICE_PHONE)) ? "111111" : "000000");
        click(sms, R.id.btn_next);
        waitFor(() -> "验证码错误".equals(latestToast()));
        // After the wrong-code toast, no next screen is queued and the SMS screen stays open.
        assertNull(shadowOf(sms).getNextStartedActivity());
        assertFalse(sms.isFinishing());
    }

    @Test
    public void newCodesAreCheckedAndWrongOldCodesLockAfterFiveTries() {
        SafeCodeActivity codes = safeCodeScreen();
        click(codes, R.id.tv_modify_safe_code);
        ModdifySafeCodeActivity screen = follow(codes, ModdifySafeCodeActivity.class);
        // Empty and short entries are rejected with toasts, and they do not count as tries:
        // securityFails is 1 after the first real wrong try below.
        enter(screen, "");
        assertEquals("提现密码输入为空！", latestToast());
        enter(screen, "123");
        assertEquals("请输入6位提现密码！", latestToast());

        // Each wrong old password shows the dialog and raises securityFails by one. Since i starts
        // at 1, the stored count equals i after every dismissal.
        for (int i = 1; i <= Store.MAX_CODE_TRIES; i++) {
            enter(screen, "654321");
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("您已设置过提现密码，可以修改或找回", dialogText(R.id.tv_message));
            clickInDialog(R.id.tv_sweet_value);
            assertEquals(i, alice().securityFails);
        }
        // After MAX_CODE_TRIES failures, the right password 123456 is still refused: the hint
        // stays on the old-password prompt and a dialog opens instead.
        enter(screen, "123456");
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("请输入原提现密码以验证身份", text(screen, R.id.mTvHint));
        clickInDialog(R.id.dialog_btn_confirm);
        // The dialog's confirm button leads to SetSafeCodeActivity with type 3, the forgotten
        // route, and the stored hash is still that of 123456.
        Intent forgot = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetSafeCodeActivity.class.getName(), forgot.getComponent().getClassName());
        assertEquals(3, forgot.getIntExtra("type", 0));
        assertEquals(md5("123456"), alice().securityMd5);
    }
}
