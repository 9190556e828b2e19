/*
 * Walks the forgotten-password screen from the login screen: a reset with a wrong and then the
 * right SMS code, the form's local checks, an unregistered number, and the customer-service call,
 * which needs the CALL_PHONE permission.
 */
package com.brarenia.two.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.brarenia.two.R;
import com.brarenia.two.activity.ForgetPswActivity;
import com.brarenia.two.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Reset a forgotten login password with an SMS code; call customer service. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest extends AccountTestBase {

    @Test
    public void resetsThePasswordWithAnSmsCodeThenLogsInWithIt() {
        LoginActivity login = loginScreen();
        click(login, R.id.mForgetPsw);
        ForgetPswActivity forget = follow(login, ForgetPswActivity.class);
        assertEquals("忘记密码", forget.mTitleBar.getTvCenter().getText().toString());

        type(forget, R.id.at_rg_phone_et, ALICE_PHONE);
        click(forget, R.id.at_rg_send_code_tv);
        // The countdown label moving to 89s shows the code request was accepted and the timer
        // started.
        waitFor(() -> text(forget, R.id.at_rg_countdown_number_time_button).equals("89s"));
        // Picks a code sure to differ from the one the backend sent: 111111 if that was 000000,
        // else 000000.
        type(forget, R.id.at_rg_code_et, "000000".equals(Backend.lastSmsCode(ALICE_PHONE)) ? "111111" : "000000");
        type(forget, R.id.at_rg_psw_et, "newpass");
        type(forget, R.id.at_rg_config_psw_et, "newpass");
        click(forget, R.id.at_rg_confirm_btn);
        waitFor(() -> "找回密码失败,请重试".equals(latestToast()));
        // A rejected code leaves the stored hash unchanged.
        assertEquals(md5(PASSWORD), user(ALICE_PHONE).pwdMd5);

        // Only the code field changes; the new password fields keep their earlier values.
        type(forget, R.id.at_rg_code_et, Backend.lastSmsCode(ALICE_PHONE));
        click(forget, R.id.at_rg_confirm_btn);
        waitFor(forget::isFinishing);
        assertEquals("找回密码成功", latestToast());
        assertEquals(md5("newpass"), user(ALICE_PHONE).pwdMd5);
        signIn(ALICE_PHONE, "newpass");
    }

    @Test
    public void checksTheInputAndCallsCustomerService() {
        LoginActivity login = loginScreen();
        click(login, R.id.mForgetPsw);
        ForgetPswActivity forget = follow(login, ForgetPswActivity.class);
        type(forget, R.id.at_rg_phone_et, ALICE_PHONE);
        // Rows are code, password, confirm and expected toast; a 3-digit code and a 3-letter
        // password each fail a length check.
        String[][] cases = {
                {"", "abc123", "abc123", "验证码不能为空"},
                {"123", "abc123", "abc123", "验证码长度不符合要求!"},
                {"123456", "", "abc123", "密码不能为空"},
                {"123456", "abc123", "abc124", "两次密码输入不一致"},
                {"123456", "abc", "abc", "密码长度不符合要求!"},
        };
        for (String[] c : cases) {
            type(forget, R.id.at_rg_code_et, c[0]);
            type(forget, R.id.at_rg_psw_et, c[1]);
            type(forget, R.id.at_rg_config_psw_et, c[2]);
            click(forget, R.id.at_rg_confirm_btn);
            settle();
            assertEquals(c[3], latestToast());
        }
        // Sending a code to an unregistered number is refused by the backend.
        type(forget, R.id.at_rg_phone_et, "13912345678");
        click(forget, R.id.at_rg_send_code_tv);
        waitFor(() -> "该手机号未注册".equals(latestToast()));
        // The send button stays clickable, so the user can retry with another number.
        assertTrue(forget.findViewById(R.id.at_rg_send_code_tv).isClickable());

        click(forget, R.id.at_pp_kefu_tel_tv);
        settle();
        // Without CALL_PHONE granted, the click starts nothing.
        assertEquals(null, shadowOf(forget).getNextStartedActivity());
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(forget, R.id.at_pp_kefu_tel_tv);
        settle();
        // After the grant, the same click starts a direct call to the service number and leaves
        // the screen open.
        Intent call = shadowOf(forget).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
        assertFalse(forget.isFinishing());
    }
}
