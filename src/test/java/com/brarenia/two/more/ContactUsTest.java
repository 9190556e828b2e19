/*
 * Opens the contact dialog from the personal tab twice, closing it once with each of its two
 * items.
 */
package com.brarenia.two.more;

import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal tab, contact us: the bottom dialog, closed by either of its items. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest extends PersonalTabTestBase {

    @Test
    public void opensAndClosesTheContactDialog() {
        MainActivity main = personalTab(true);
        click(main, R.id.ll_contact);
        Dialog dialog = shownDialog();
        dialog.findViewById(R.id.rl_contact_me).performClick();
        assertFalse(dialog.isShowing());

        // The first item closed the dialog, so it is opened again for the second item.
        click(main, R.id.ll_contact);
        Dialog again = shownDialog();
        again.findViewById(R.id.dialog_quite).performClick();
        assertFalse(again.isShowing());
    }
}
