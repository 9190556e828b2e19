/*
 * Goes from the signed-in personal tab through settings to about us, and checks the version line
 * and the title bar text.
 */
package com.brarenia.two.more;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.AboutOurActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.PersonalSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal tab, settings, about us. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest extends PersonalTabTestBase {

    @Test
    public void showsTheVersionName() {
        // true gives the signed-in tab; ActivateCardTest passes false for its signed-out case.
        MainActivity main = personalTab(true);
        click(main, R.id.iv_question);
        PersonalSetActivity settings = follow(main, PersonalSetActivity.class);
        click(settings, R.id.rl_about);
        AboutOurActivity about = follow(settings, AboutOurActivity.class);

        TextView version = (TextView) about.findViewById(R.id.tv_version);
        // The version line is a fixed prefix followed by the version name 1.0.0.
        assertEquals("版本: 1.0.0", version.getText().toString());
        assertEquals("关于我们", about.mTitleBar.getTvCenter().getText().toString());
    }
}
