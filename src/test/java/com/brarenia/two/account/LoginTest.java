/*
 * Logs in through the login screen and checks what a successful login stores. It then runs each
 * input check and a password the backend rejects.
 */
package com.brarenia.two.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarenia.two.R;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in with phone and password, and the login screen's input checks. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {

    @Test
    public void logsInWithPhoneAndPassword() {
        LoginActivity login = loginScreen();
        type(login, R.id.mPhone, ALICE_PHONE);
        type(login, R.id.mPsw, PASSWORD);
        click(login, R.id.mLogin);
        // Login completes asynchronously; the test waits until an activity has been started, then
        // takes it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.mBaseApp.getUserLoginState());
        assertEquals("1", PrefUtils.getString("uid", ""));
        assertEquals(ALICE_PHONE, PrefUtils.getString("accountName", ""));
        // Compared case-insensitively so the hex digest's letter case does not matter.
        assertEquals(user(ALICE_PHONE).pwdMd5.toLowerCase(), PrefUtils.getString("psw", "").toLowerCase());

        MainActivity main = personalTab();
        // The personal tab then shows the account's nickname.
        assertTrue(text(main, R.id.tv_nick_name).contains("Alice"));
    }

    @Test
    public void refusesEmptyFieldsBadPhoneShortOrWrongPassword() {
        LoginActivity login = loginScreen();
        // Rows are phone, password and expected toast; a 5-digit phone and a 5-character password
        // fail the format and length checks.
        String[][] cases = {
                {"", PASSWORD, "手机号码不能为空！"},
                {"12345", PASSWORD, "手机号码格式不正确！"},
                {ALICE_PHONE, "", "密码不能为空！"},
                {ALICE_PHONE, "12345", "密码长度不符合要求！"},
        };
        for (String[] c : cases) {
            type(login, R.id.mPhone, c[0]);
            type(login, R.id.mPsw, c[1]);
            click(login, R.id.mLogin);
            settle();
            assertEquals(c[2], latestToast());
        }
        type(login, R.id.mPhone, ALICE_PHONE);
        type(login, R.id.mPsw, "654321");
        click(login, R.id.mLogin);
        // A six-digit wrong password passes local checks, so the refusal comes from the backend;
        // no screen opens and the flag stays false.
        waitFor(() -> "用户名或密码不正确！".equals(latestToast()));
        assertFalse(login.mBaseApp.getUserLoginState());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
