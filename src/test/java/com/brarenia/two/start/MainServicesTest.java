/*
 * Checks the main screen's start-up side effects: the teaching masks, the version check and the
 * push alias. Each test first sets any backend values and then launches the main activity. The
 * tests then wait for the activity starts, views or files that the screen produces in the
 * background. waitForStart turns "the main screen opened something" into an intent whose class has
 * been checked, and the tests then launch that intent themselves.
 */
package com.brarenia.two.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.CustomPushDialogActivity;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.constant.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import cn.jpush.android.api.JPushInterface;

/** What the main screen does by itself when it starts: teach masks, update check, push alias. */
@RunWith(RobolectricTestRunner.class)
public class MainServicesTest extends AppTestBase {

    /**
     * The three tests pass (3, 2), (2, 1) and (1, 0). They expect a forced update, an optional one
     * and no dialog, in that order.
     */
    private static void versions(int latest, int min) {
        // set before the screen asks
        Backend.store().versionCode = latest;
        Backend.store().minVersionCode = min;
    }

    private static Intent waitForStart(MainActivity main, Class<?> type) {
        // Uses peek so that polling leaves the intent queued; getNextStartedActivity below then
        // takes it off the queue.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the mask pictures for real
    public void teachMasksShowOnceEach() {
        MainActivity main = launch(MainActivity.class);
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content);
        // The first mask is an extra child of the content view, so the count without it is the
        // baseline to return to.
        int screens = content.getChildCount() - 1;
        ImageView first = (ImageView) main.findViewById(R.id.teach_image);
        waitFor(() -> first.getDrawable() != null);
        ((View) first.getParent()).performClick();
        // Compares by identity: the second mask replaces the first view while keeping the same id.
        waitFor(() -> main.findViewById(R.id.teach_image) != first);
        ImageView second = (ImageView) main.findViewById(R.id.teach_image);
        waitFor(() -> second.getDrawable() != null);
        ((View) second.getParent()).performClick();
        // Both masks are gone once the child count is back to the baseline.
        waitFor(() -> content.getChildCount() == screens);
        assertNull(main.findViewById(R.id.teach_image));

        // A second launch shows no mask, so the shown-once state has to outlive the first
        // activity.
        MainActivity again = launch(MainActivity.class);
        assertNull(again.findViewById(R.id.teach_image));
    }

    @Test
    public void forcedUpdateDownloadsAndInstallsAndHotPatchIsAdded() throws Exception {
        versions(3, 2);
        MainActivity main = launch(MainActivity.class);
        // The update dialog is a separate activity; it is launched here from the intent that the
        // main screen queued.
        CustomPushDialogActivity dialog = launch(CustomPushDialogActivity.class, waitForStart(main, CustomPushDialogActivity.class));
        assertEquals("版本更新啦!", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString().contains("优化体验"));
        // A forced update hides the right-hand ignore button.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_right_menu).getVisibility());
        dialog.onBackPressed();
        // The back key must not close a forced-update dialog.
        assertFalse(dialog.isFinishing());

        TextView update = (TextView) dialog.findViewById(R.id.btn_left_menu);
        assertEquals("更新", update.getText().toString());
        update.performClick();
        assertTrue(dialog.isFinishing());
        // The install intent is started by the main screen, not by the dialog, which is already
        // finishing.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(AppConstant.TEMP_APK_FILE, install.getData().getPath());
        // The downloaded bytes are compared with what the backend serves, which shows the file was
        // fully written before install was requested.
        assertEquals("stand-in package", new String(Files.readAllBytes(new File(AppConstant.TEMP_APK_FILE).toPath()), "UTF-8"));

        File patch = new File(main.getFilesDir(), "apatch/fix1.apatch");
        // The patch download runs separately from the update, so the test polls until the file
        // exists.
        waitFor(patch::isFile);
        assertEquals("stand-in hot patch 1", new String(Files.readAllBytes(patch.toPath()), "UTF-8"));
    }

    @Test
    public void optionalUpdateCanBeIgnoredAndNoneWhenCurrent() {
        // An optional update shows the right-hand button, which dismisses the dialog without
        // starting anything.
        versions(2, 1);
        MainActivity main = launch(MainActivity.class);
        CustomPushDialogActivity dialog = launch(CustomPushDialogActivity.class, waitForStart(main, CustomPushDialogActivity.class));
        TextView ignore = (TextView) dialog.findViewById(R.id.btn_right_menu);
        assertEquals("忽略", ignore.getText().toString());
        ignore.performClick();
        assertTrue(dialog.isFinishing());
        settle();
        // After the background work settles, nothing further was started, such as an install.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Latest 1 and minimum 0: no update dialog is expected at all.
        versions(1, 0);
        MainActivity current = launch(MainActivity.class);
        settle();
        assertNull(shadowOf(current).getNextStartedActivity());
    }

    @Test
    public void pushAliasIsTheSignedInUser() {
        launch(MainActivity.class);
        settle();
        // Before anyone signs in, the recorded alias is the empty string.
        assertEquals("", JPushInterface.getRecordedAlias());
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.mPhone, ALICE_PHONE);
        type(login, R.id.mPsw, PASSWORD);
        click(login, R.id.mLogin);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        follow(login, MainActivity.class);
        // After sign-in through the login screen, the alias is expected to be the user's id as
        // text, "1" for this account.
        assertEquals("1", JPushInterface.getRecordedAlias());
    }
}
