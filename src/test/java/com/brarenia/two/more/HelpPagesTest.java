/*
 * Covers two routes to help. The settings entry opens the web page screen on the use-help address.
 * The native help list, launched directly, starts that same screen from each of its five rows.
 */
package com.brarenia.two.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.brarenia.two.R;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.PersonalSetActivity;
import com.brarenia.two.activity.UseHelpActivity;
import com.brarenia.two.constant.UrlConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The help page from settings; the native help list, which nothing starts, when started. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest extends PersonalTabTestBase {

    @Test
    public void opensTheHelpPageFromSettings() {
        MainActivity main = personalTab(true);
        click(main, R.id.iv_question);
        PersonalSetActivity settings = follow(main, PersonalSetActivity.class);
        click(settings, R.id.rl_set_help);
        H5DetailActivity page = follow(settings, H5DetailActivity.class);
        WebView web = (WebView) page.findViewById(R.id.webView);
        assertEquals(UrlConstant.USE_HELP, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void helpListOpensAPageForEachRow() {
        UseHelpActivity help = launch(UseHelpActivity.class);
        assertEquals("使用帮助", text(help.getWindow().getDecorView(), R.id.title));
        // getNextStartedActivity removes each start as it reads it, so each pass sees only the
        // start from its own click.
        for (int row : new int[]{R.id.refund_notice, R.id.agreement, R.id.privacy, R.id.you_hui_rule, R.id.ship_in_structions}) {
            click(help, row);
            Intent next = shadowOf(help).getNextStartedActivity();
            assertEquals(H5DetailActivity.class.getName(), next.getComponent().getClassName());
            // Every row passes the same url extra, the one asserted here.
            assertEquals("", next.getStringExtra("url"));
        }
        // One row's start is then actually followed, to check that the web page screen launches
        // from it.
        click(help, R.id.refund_notice);
        follow(help, H5DetailActivity.class);
    }
}
