package com.brarenia.two.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileHeaderTest extends ProfileTestBase {

    /** J16: the header shows the nickname and identity; its identity row opens the help page. */
    @Test
    public void headerShowsIdentityAndOpensItsHelpPage() {
        MainActivity main = personalTab(ALICE_PHONE);
        assertEquals("Alice", ((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals("身份：健康推广大使", ((TextView) main.findViewById(R.id.tv_identity)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_login).getVisibility());

        click(main, R.id.rl_identity_handle);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(H5DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://www.shop.example/H5/help/ambassador.html", next.getStringExtra("url"));
    }
}
