/*
 * Launches the bind screen directly, fills its form and clicks every control. It asserts that
 * nothing starts, the screen stays open and the code button keeps its initial label.
 */
package com.brarenia.two.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.brarenia.two.R;
import com.brarenia.two.activity.NewUserBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new-user bind screen: nothing starts it; it opens and its controls answer (with nothing, as written). */
@RunWith(RobolectricTestRunner.class)
public class NewUserBindTest extends AccountTestBase {

    @Test
    public void opensWithItsFormAndItsButtonsDoNothing() {
        NewUserBindActivity bind = launch(NewUserBindActivity.class);
        assertEquals("绑定手机号", text(bind, R.id.tv_title));
        assertEquals("90s", text(bind, R.id.tbtn_get_code));
        type(bind, R.id.et_phone, ALICE_PHONE);
        type(bind, R.id.ev_verify_code, "123456");
        type(bind, R.id.et_psw, PASSWORD);
        // All four controls are clicked before one settle, so any delayed effect of any of them
        // would still show.
        for (int id : new int[]{R.id.tbtn_get_code, R.id.btn_submit_login, R.id.skip_bind, R.id.ibtn_close}) {
            click(bind, id);
        }
        settle();
        assertNull(shadowOf(bind).getNextStartedActivity());
        assertFalse(bind.isFinishing());
        // The unchanged 90s label shows no countdown started.
        assertEquals("90s", text(bind, R.id.tbtn_get_code));
    }
}
