package com.brarenia.two.profile;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;

/** The account jobs start on the personal tab of MainActivity, signed in. */
abstract class ProfileTestBase extends AppTestBase {

    static MainActivity personalTab(String phone) {
        signIn(phone, PASSWORD);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.bt_pers);
        settle();
        return main;
    }
}
