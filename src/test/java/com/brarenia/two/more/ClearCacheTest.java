/*
 * Puts a file into both the internal and the external cache, clears the cache from settings, and
 * checks that both are gone and that the done dialog closes.
 */
package com.brarenia.two.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.os.Environment;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.PersonalSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;

/** Personal tab, settings, clear the cache. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest extends PersonalTabTestBase {

    @Test
    public void clearsBothCaches() throws IOException {
        // Marking external storage mounted lets getExternalCacheDir give a directory for the outer
        // file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The inner file sits in a subdirectory. An empty cache dir afterwards shows that folders
        // are removed too, not only top-level files.
        File inner = new File(app().getCacheDir(), "img/a.jpg");
        File outer = new File(app().getExternalCacheDir(), "b.jpg");
        inner.getParentFile().mkdirs();
        inner.createNewFile();
        outer.createNewFile();

        MainActivity main = personalTab(true);
        click(main, R.id.iv_question);
        PersonalSetActivity settings = follow(main, PersonalSetActivity.class);
        click(settings, R.id.rl_cache);

        // Clearing happens within the click, so nothing is waited for before these checks.
        assertEquals(0, app().getCacheDir().list().length);
        assertFalse(outer.exists());
        Dialog done = shownDialog();
        done.findViewById(R.id.tv_confirm).performClick();
        assertFalse(done.isShowing());
    }
}
