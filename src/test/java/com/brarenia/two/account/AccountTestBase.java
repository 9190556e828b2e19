package com.brarenia.two.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;

/** The account jobs' way in: the main screen, its personal tab, the login screen behind it. */
public abstract class AccountTestBase extends AppTestBase {

    /** Signs in through the login screen; once it has opened the main screen, starts are forgotten. */
    protected static void signedIn(String phone) {
        signIn(phone, PASSWORD);
        // Waits for the login screen to start the main screen.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        // Later follow() calls then see only the starts their own clicks caused.
        shadowOf(app()).clearNextStartedActivities();
    }

    /** The main screen with the personal tab shown. */
    protected static MainActivity personalTab() {
        // A new main screen each call; earlier ones stay as they were.
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.bt_pers);
        settle();
        return main;
    }

    /** Logged out: the personal tab's login text opens the login screen. */
    protected static LoginActivity loginScreen() {
        MainActivity main = personalTab();
        click(main, R.id.tv_login);
        // Fails unless the click started the login screen.
        return follow(main, LoginActivity.class);
    }

    /** Clicks the view with the given id in the latest dialog. */
    protected static void clickInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Needs a dialog showing that contains the view; otherwise this throws.
        View view = dialog.getWindow().getDecorView().findViewById(id);
        view.performClick();
        // Runs what the click posted to the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    protected static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    protected static Store.User user(String phone) {
        // The backend's threads change the store under this lock.
        synchronized (Backend.LOCK) {
            return Backend.store().userByPhone(phone);
        }
    }

    protected static String md5(String s) {
        return com.brarenia.two.utils.MD5Utils.encode(s);
    }
}
