package com.brarenia.two.more;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** Opens the personal tab of the main screen, as a user does, for the jobs that start there. */
abstract class PersonalTabTestBase extends AppTestBase {

    /** Signs in first when asked, then starts the main screen and taps the personal tab. */
    static MainActivity personalTab(boolean signedIn) {
        if (signedIn) {
            // Signing in comes before the launch, so the main screen starts with the session in
            // place.
            signIn(ALICE_PHONE, PASSWORD);
        }
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.bt_pers);
        // This lets the tab's content load, so callers can click into it at once.
        settle();
        return main;
    }

    /** The dialog shown last, which must be showing. */
    static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dismissed dialog, so being shown is checked as well.
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        return dialog;
    }
}
