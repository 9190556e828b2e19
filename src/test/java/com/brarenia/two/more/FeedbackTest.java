/*
 * Types feedback text and a contact into the feedback screen and sends it with the title bar's
 * right button. The backend store then holds exactly what was typed. The second test checks the
 * empty-text and bad-contact refusals, and that nothing reaches the store.
 */
package com.brarenia.two.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.MySuggestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Store;

/** Personal tab, feedback, sent through the title bar's "发送". */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends PersonalTabTestBase {

    /**
     * Shared by both tests: the signed-in personal tab, then the feedback entry.
     */
    private MySuggestActivity openFeedback() {
        MainActivity main = personalTab(true);
        click(main, R.id.ll_suggest);
        return follow(main, MySuggestActivity.class);
    }

    @Test
    public void sendsFeedback() {
        MySuggestActivity suggest = openFeedback();
        type(suggest, R.id.et_suggest, "菜很新鲜");
        // The counter shows the number of characters typed; the four characters of the text give
        // 4.
        assertEquals("4", text(suggest.getWindow().getDecorView(), R.id.tv_input_text_num));
        type(suggest, R.id.et_suggest_contact, "alice@example.com");
        settle();
        View contact = suggest.findViewById(R.id.et_suggest_contact);
        int[] at = new int[2];
        contact.getLocationInWindow(at);
        // After typing and settling, the bottom of the contact field lies within the window's
        // height, so it is not pushed off the bottom edge.
        assertTrue("the contact field is on the screen", at[1] + contact.getHeight() <= suggest.getWindow().getDecorView().getHeight());
        suggest.mTitleBar.getRlRight().performClick();

        // Waits for a dialog that holds tv_sweet_value, not just any dialog, since that view marks
        // the success dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sweet_value) != null);
        Dialog dialog = shownDialog();
        assertEquals(suggest.getString(R.string.leave_feedback_success), text(dialog.getWindow().getDecorView(), R.id.tv_know_value));
        synchronized (Backend.LOCK) {
            Store.Feedback sent = Backend.store().feedback.get(0);
            // uid 1 is the signed-in user.
            assertEquals(1, sent.uid);
            assertEquals("菜很新鲜", sent.text);
            assertEquals("alice@example.com", sent.contact);
        }
        // Dismissing the success dialog also finishes the feedback screen.
        dialog.findViewById(R.id.tv_sweet_value).performClick();
        assertTrue(suggest.isFinishing());
    }

    @Test
    public void refusesEmptyTextAndABadContact() {
        MySuggestActivity suggest = openFeedback();
        suggest.mTitleBar.getRlRight().performClick();
        assertEquals("留言内容不能为空！", latestToast());

        type(suggest, R.id.et_suggest, "好");
        // 12345 is neither an e-mail address nor a phone number, so a non-empty text still fails
        // on the contact.
        type(suggest, R.id.et_suggest_contact, "12345");
        suggest.mTitleBar.getRlRight().performClick();
        assertEquals("邮箱或手机号码格式不正确！", latestToast());

        // settle first, so a request from either press would have reached the store before it is
        // checked for empty.
        settle();
        assertTrue(Backend.store().feedback.isEmpty());
        assertFalse(suggest.isFinishing());
    }
}
