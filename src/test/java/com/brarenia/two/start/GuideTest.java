/*
 * Pages through the picture guide and enters the main screen from it, then checks that a second
 * launch skips the guide and goes straight to MainActivity, so the first entry is remembered
 * between launches.
 */
package com.brarenia.two.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.GuideActivity;
import com.brarenia.two.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The picture guide (registered; nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class GuideTest extends AppTestBase {

    @Test
    public void pagesThroughThePicturesAndEntersMainOnce() {
        GuideActivity guide = launch(GuideActivity.class);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_splash);
        assertEquals(3, pager.getAdapter().getCount());
        // ViewPager builds only the current page and its neighbours, so moving to the last page
        // makes the page holding the enter button one of the children scanned below.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((ImageView) guide.findViewById(R.id.iv_bg)).getDrawable());
        View enter = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.bt_main);
            assertNotNull(((ImageView) pager.getChildAt(i).findViewById(R.id.iv_guide)).getDrawable());
            // At most one built page may show the enter button; if none does, enter stays null and
            // the click below fails.
            if (button.getVisibility() == View.VISIBLE) {
                assertTrue("enter shown on one page only", enter == null);
                enter = button;
            }
        }
        enter.performClick();
        follow(guide, MainActivity.class);
        assertTrue(guide.isFinishing());

        // The repeat launch finishes itself at once, having already started MainActivity.
        GuideActivity again = launch(GuideActivity.class);
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
