package com.brarenia.two.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;

/** The account jobs start on the personal tab of MainActivity, signed in. */
abstract class ProfileTestBase extends AppTestBase {

    /**
     * Signs in, follows the login screen's jump back to MainActivity, then opens the personal tab.
     * A jump to any other screen fails the test.
     */
    static MainActivity personalTab(String phone) {
        signIn(phone, PASSWORD);
        Intent jump = shadowOf(app()).getNextStartedActivity(); // the login screen's way back
        assertEquals(MainActivity.class.getName(), jump.getComponent().getClassName());
        MainActivity main = launch(MainActivity.class, jump);
        click(main, R.id.bt_pers);
        // Lets the tab's loads finish before callers read any view.
        settle();
        return main;
    }
}
