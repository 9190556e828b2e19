/*
 * Registers a new phone number from the login screen, with the SMS code read from a faked inbox.
 * It also checks the input rules, an already registered number and a wrong code. A success signs
 * the new account in and stores its name and password hash.
 */
package com.brarenia.two.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.Uri;

import com.brarenia.two.R;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.RegisterActivity;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;

import java.util.Collections;

import backend.Backend;

/** Register with an SMS code, and the register screen's checks. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends AccountTestBase {

    /**
     * Not registered at the start of a test; the failure test asserts no account exists for it at
     * the end.
     */
    private static final String NEW_PHONE = "13912345678";

    private static RegisterActivity registerScreen() {
        // READ_SMS is granted before the screen opens so it can read the inbox.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_SMS);
        LoginActivity login = loginScreen();
        click(login, R.id.mRegister);
        return follow(login, RegisterActivity.class);
    }

    /** A text arrives in the SMS inbox. */
    private static void smsArrives(String body) {
        // Installs a one-row cursor with a body column for the inbox URI, then notifies observers
        // of that URI, so a content observer on it reads the new text.
        Uri inbox = Uri.parse("content://sms/inbox");
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList("body"));
        cursor.setResults(new Object[][]{{body}});
        shadowOf(app().getContentResolver()).setCursor(inbox, cursor);
        app().getContentResolver().notifyChange(inbox, null);
        // Lets the observer run on the main looper before the caller checks the field.
        settle();
    }

    @Test
    public void registersWithTheSmsCodeFilledFromTheInbox() {
        RegisterActivity register = registerScreen();
        assertEquals("注册", register.mTitleBar.getTvCenter().getText().toString());
        type(register, R.id.et_phone, NEW_PHONE);
        click(register, R.id.tv_send_code);
        waitFor(() -> text(register, R.id.tb_countdown_num).equals("89s"));

        // The body wraps the code in other text, so the screen must pull the code out of it.
        smsArrives("您的注册验证码是" + Backend.lastSmsCode(NEW_PHONE) + "，10分钟内有效。");
        assertEquals(Backend.lastSmsCode(NEW_PHONE), text(register, R.id.et_code));
        type(register, R.id.et_psw, "abc123");
        type(register, R.id.et_confrim_psw, "abc123");
        click(register, R.id.btn_register);
        waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);

        follow(register, MainActivity.class);
        assertEquals("注册成功", latestToast());
        assertTrue(register.isFinishing());
        assertTrue(BaseApplication.getInstance().getUserLoginState());
        assertEquals(md5("abc123"), user(NEW_PHONE).pwdMd5);
        assertEquals(NEW_PHONE, PrefUtils.getString("accountName", ""));
        assertEquals(md5("abc123"), PrefUtils.getString("psw", ""));
    }

    @Test
    public void refusesBadInputAndAWrongCode() {
        RegisterActivity register = registerScreen();
        // The empty-phone check answers at once, so no wait is needed.
        click(register, R.id.tv_send_code);
        assertEquals("手机号码不能为空！", latestToast());
        type(register, R.id.et_phone, ALICE_PHONE);
        click(register, R.id.tv_send_code);
        waitFor(() -> "该手机号已注册".equals(latestToast()));
        // The label still reads 90s, so no countdown started for the registered number.
        assertEquals("90s", text(register, R.id.tb_countdown_num));

        type(register, R.id.et_phone, NEW_PHONE);
        // Rows are code, password, confirm and expected toast, each breaking one local rule.
        String[][] cases = {
                {"", "abc123", "abc123", "验证码不能为空！"},
                {"123", "abc123", "abc123", "验证码长度不符合要求！"},
                {"123456", "abc123", "", "密码不能为空！"},
                {"123456", "abc123", "abc124", "两次密码输入不一致！"},
                {"123456", "abc", "abc", "密码长度不符合要求！"},
        };
        for (String[] c : cases) {
            type(register, R.id.et_code, c[0]);
            type(register, R.id.et_psw, c[1]);
            type(register, R.id.et_confrim_psw, c[2]);
            click(register, R.id.btn_register);
            settle();
            assertEquals(c[3], latestToast());
        }
        // A fresh code is sent for the new number before the wrong-code attempt.
        click(register, R.id.tv_send_code);
        waitFor(() -> text(register, R.id.tb_countdown_num).equals("89s"));
        // Picks a code sure to differ from the one sent.
        String wrong = Backend.lastSmsCode(NEW_PHONE).equals("000000") ? "111111" : "000000";
        type(register, R.id.et_code, wrong);
        type(register, R.id.et_psw, "abc123");
        type(register, R.id.et_confrim_psw, "abc123");
        click(register, R.id.btn_register);
        waitFor(() -> "注册失败:验证码错误".equals(latestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());
        // The refused registration created no account and left the app signed out.
        assertNull(user(NEW_PHONE));
        assertFalse(BaseApplication.getInstance().getUserLoginState());
    }
}
