/*
 * Checks that the activate-card entry on the signed-out personal tab opens the web page screen on
 * the activation address.
 */
package com.brarenia.two.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.brarenia.two.R;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.constant.UrlConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal tab, activate a card: the web page opens without signing in. */
@RunWith(RobolectricTestRunner.class)
public class ActivateCardTest extends PersonalTabTestBase {

    @Test
    public void opensTheActivationPageSignedOut() {
        MainActivity main = personalTab(false);
        click(main, R.id.ll_jihuo);
        H5DetailActivity page = follow(main, H5DetailActivity.class);
        // The extra defaults to true here, so this passes only if the screen was started with
        // webGoback set to false.
        assertFalse(page.getIntent().getBooleanExtra("webGoback", true));
        WebView web = (WebView) page.findViewById(R.id.webView);
        // The last URL the web view loaded is the activation constant itself, with nothing added.
        assertEquals(UrlConstant.ACTIVATE, shadowOf(web).getLastLoadedUrl());
    }
}
