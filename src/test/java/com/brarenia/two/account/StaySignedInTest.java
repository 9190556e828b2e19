/*
 * Restarts the app through the welcome screen to check three things. A stored sign-in survives a
 * start. A password changed on the backend ends it, with a dialog leading to login. A backend that
 * cannot be reached, or an unrelated account change, does not sign out.
 */
package com.brarenia.two.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.brarenia.two.R;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.WelcomeActivity;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.Backend;

/** Stay signed in across starts; be asked to sign in again once the stored password stops working. */
@RunWith(RobolectricTestRunner.class)
public class StaySignedInTest extends AccountTestBase {

    /** The launcher, as on a later start: the welcome screen opens the main screen. */
    private static MainActivity start() {
        // Marks the app as launched before, so the welcome screen takes the later-start path.
        PrefUtils.putBoolean("firstLauncher", false);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // Advances the main looper 2.1 s so the welcome screen's timed hand-off to the main screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        MainActivity main = follow(welcome, MainActivity.class);
        settle();
        return main;
    }

    @Test
    public void staysSignedInUntilThePasswordChangesElsewhere() {
        signedIn(ALICE_PHONE);
        MainActivity main = start();
        assertTrue(BaseApplication.getInstance().getUserLoginState());
        assertEquals(null, ShadowDialog.getLatestDialog());
        click(main, R.id.bt_pers);
        settle();
        assertTrue(text(main, R.id.tv_nick_name).contains("Alice"));

        // Edited under Backend.LOCK so the change does not race the backend's own access to its
        // records.
        synchronized (Backend.LOCK) {
            // Changes the password on the backend only, so the stored hash no longer works.
            user(ALICE_PHONE).pwdMd5 = md5("999999");
        }
        MainActivity again = start();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("身份验证失败,请您重新登录!", dialogText(R.id.tv_know_value));
        assertFalse(BaseApplication.getInstance().getUserLoginState());
        // The rejected stored password is cleared as well.
        assertEquals("", PrefUtils.getString("psw", ""));
        clickInDialog(R.id.tv_sweet_value);
        follow(again, LoginActivity.class);
    }

    @Test
    public void onlyARejectedPasswordSignsOut() {
        signedIn(ALICE_PHONE);
        // With the backend stopped, the stored sign-in cannot be checked and is kept.
        Backend.stop();
        start();
        assertTrue(BaseApplication.getInstance().getUserLoginState());
        Backend.start();
        synchronized (Backend.LOCK) {
            user(ALICE_PHONE).phone = "13900000009";
        }
        start();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(BaseApplication.getInstance().getUserLoginState());
    }
}
