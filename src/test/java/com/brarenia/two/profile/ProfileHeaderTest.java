/*
 * Covers the personal tab's header for a signed-in user: the nickname and identity shown, the
 * login prompt hidden, and the identity row opening a help page in the H5 screen. It also walks
 * every row and checks the activity each one starts. A lapsed identity, set in the backend before
 * the tab opens, must change the identity text, the prompt under it and the help page.
 */
package com.brarenia.two.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.MyBalanceActivity;
import com.brarenia.two.activity.MyDataActivity;
import com.brarenia.two.activity.MyOrderActivity;
import com.brarenia.two.activity.MyPresentCardActivity;
import com.brarenia.two.activity.MySuggestActivity;
import com.brarenia.two.activity.PersonalAddressActivity;
import com.brarenia.two.activity.PersonalSetActivity;
import com.brarenia.two.activity.SafeActivity;
import com.brarenia.two.activity.YouHuiQuanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProfileHeaderTest extends ProfileTestBase {

    /** The header shows the nickname and identity; its identity row opens the help page. */
    @Test
    public void headerShowsIdentityAndOpensItsHelpPage() {
        MainActivity main = personalTab(ALICE_PHONE);
        assertEquals("Alice", ((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("身份：健康推广大使", ((TextView) main.findViewById(R.id.tv_identity)).getText().toString());
        // The login prompt is hidden because the tab was opened signed in.
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());

        click(main, R.id.rl_identity_handle);
        // getNextStartedActivity removes the intent it returns from Robolectric's queue of started
        // activities. That is why the loop at 290 sees only the intent started by its own click.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(H5DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.shop.example/H5/help/ambassador.html", next.getStringExtra("url"));
    }

    /** The personal tab's rows and header, signed in, each open their screen. */
    @Test
    public void eachRowOpensItsScreen() {
        MainActivity main = personalTab(ALICE_PHONE);
        // Each row pairs a view id with the activity class its click should start. An Object array
        // holds both types, so they are cast back at 291 and 293.
        Object[][] rows = {
                {R.id.ll_order, MyOrderActivity.class}, {R.id.ll_youhuiquan, YouHuiQuanActivity.class},
                {R.id.ll_address, PersonalAddressActivity.class}, {R.id.ll_suggest, MySuggestActivity.class},
                {R.id.ll_balance, MyBalanceActivity.class}, {R.id.ll_presentCard, MyPresentCardActivity.class},
                {R.id.ll_safe_center, SafeActivity.class}, {R.id.personal_head, MyDataActivity.class},
                {R.id.iv_question, PersonalSetActivity.class}};
        for (Object[] row : rows) {
            click(main, (Integer) row[0]);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
        }
    }

    /** A lapsed ambassador is shown as lapsed, with the page on how to go on. */
    @Test
    public void lapsedIdentityIsShownAsLapsed() {
        // The identity is changed before the tab is opened, so the header is built from the lapsed
        // state; the three arguments are passed as they stand.
        Backend.setIdentity(1, 1, 1);
        MainActivity main = personalTab(ALICE_PHONE);
        assertEquals("身份：健康推广大使（失效）", ((TextView) main.findViewById(R.id.tv_identity)).getText().toString());
        // The prompt under the identity changes along with the identity text.
        assertEquals("如何继续做公益？", ((TextView) main.findViewById(R.id.tv_question)).getText().toString());
        click(main, R.id.rl_identity_handle);
        // The help link for a lapsed identity differs from the one checked in the first test.
        assertEquals("http://www.shop.example/H5/help/ambassador_expired.html",
                shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }
}
