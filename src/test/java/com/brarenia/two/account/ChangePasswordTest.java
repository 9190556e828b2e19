/*
 * Drives the change-password and log-out screens of a signed-in account through the UI. It checks
 * the toasts, the next started activity, the login flag and the password hash the backend holds.
 * Each test begins from the personal tab of the signed-in account.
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
import com.brarenia.two.activity.ModdifyPswActivity;
import com.brarenia.two.activity.MyDataActivity;
import com.brarenia.two.activity.SafeActivity;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Change the login password (safety centre), log out (my data). */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends AccountTestBase {

    /**
     * Reaches the form the way a user does, following each hop to the next screen: personal tab,
     * safety centre, then the modify-password entry.
     */
    private static ModdifyPswActivity changePasswordScreen() {
        signedIn(ALICE_PHONE);
        MainActivity main = personalTab();
        click(main, R.id.ll_safe_center);
        SafeActivity safe = follow(main, SafeActivity.class);
        click(safe, R.id.modify_psw);
        return follow(safe, ModdifyPswActivity.class);
    }

    private static void submit(ModdifyPswActivity screen, String old, String fresh, String again) {
        type(screen, R.id.mOldPsw, old);
        type(screen, R.id.mNewsPsw, fresh);
        type(screen, R.id.mSurePsw, again);
        // Submission is the title bar's right-hand area, not a button in the form.
        screen.mTitleBar.mRlRight.performClick();
        settle();
    }

    @Test
    public void changesThePasswordAndSignsOut() {
        ModdifyPswActivity screen = changePasswordScreen();
        assertEquals("修改密码", screen.mTitleBar.getTvCenter().getText().toString());
        submit(screen, PASSWORD, "abcdef", "abcdef");
        // The change goes through the backend asynchronously, so the test waits for the screen to
        // finish rather than settling once.
        waitFor(screen::isFinishing);
        assertEquals("修改密码成功！", latestToast());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("changePwd", false));
        assertFalse(BaseApplication.getInstance().getUserLoginState());
        assertEquals(md5("abcdef"), user(ALICE_PHONE).pwdMd5);
        // Signing in with the new password shows the backend accepts it.
        signIn(ALICE_PHONE, "abcdef");
    }

    @Test
    public void refusesBadInputAndAWrongOldPassword() {
        ModdifyPswActivity screen = changePasswordScreen();
        // Each row is old, new, confirm and the expected toast; each breaks one rule, so only the
        // matching toast should appear.
        String[][] cases = {
                {"", "abcdef", "abcdef", "旧密码不能为空"},
                {PASSWORD, "abcdef", "", "密码不能为空"},
                {PASSWORD, "abcdef", "abcdeg", "两次密码输入不一致"},
                {PASSWORD, "abc", "abc", "密码长度不符合要求"},
                {PASSWORD, PASSWORD, PASSWORD, "旧密码和新密码不能一致"},
        };
        for (String[] c : cases) {
            submit(screen, c[0], c[1], c[2]);
            assertEquals(c[3], latestToast());
        }
        // A wrong old password passes the local checks and is refused only by the backend, so the
        // hash and the sign-in stay unchanged.
        submit(screen, "654321", "abcdef", "abcdef");
        waitFor(() -> "原密码错误".equals(latestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(md5(PASSWORD), user(ALICE_PHONE).pwdMd5);
        assertTrue(BaseApplication.getInstance().getUserLoginState());
    }

    @Test
    public void logsOutFromMyData() {
        signedIn(ALICE_PHONE);
        MainActivity main = personalTab();
        click(main, R.id.personal_head);
        MyDataActivity data = follow(main, MyDataActivity.class);
        click(data, R.id.cancel);
        assertEquals("退出登录成功！", latestToast());
        assertTrue(data.isFinishing());
        assertFalse(BaseApplication.getInstance().getUserLoginState());
        // Logging out clears the stored password hash.
        assertEquals("", PrefUtils.getString("psw", ""));
        MainActivity after = personalTab();
        // A freshly opened personal tab shows the login prompt again.
        assertEquals(android.view.View.VISIBLE, after.findViewById(R.id.tv_login).getVisibility());
    }
}
