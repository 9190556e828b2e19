/*
 * Drives the app's start-up screens under Robolectric, with the main looper's clock moved by hand.
 * The first test grants storage permission before launching. It then expects the welcome screen to
 * lead to the video guide and then to the main screen. The second test withholds the permission,
 * so a dialog appears and its positive button opens the system settings page. That test then
 * grants the permission, restarts the same welcome activity, and finally checks that a fresh
 * welcome screen goes straight to the main screen.
 */
package com.brarenia.two.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.provider.Settings;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.VideoGuideActivity;
import com.brarenia.two.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestBase {

    @Test
    public void firstLaunchShowsWelcomeThenVideoGuideThenMain() {
        // Granted before the activity is built, so the welcome screen finds the permission already
        // held and shows no dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Built from the launcher intent so the activity receives the same intent the home screen
        // would send.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        ImageView image = (ImageView) welcome.findViewById(R.id.welcome_image);
        // The picture has to load before the clock is moved; otherwise the delay below would start
        // counting too early.
        waitFor(() -> image.getDrawable() != null);
        // Moves the main looper 2000 ms ahead so any delayed move to the next screen runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));

        VideoGuideActivity guide = follow(welcome, VideoGuideActivity.class);
        assertTrue(welcome.isFinishing());
        VideoView video = (VideoView) guide.findViewById(R.id.video_view);
        ShadowVideoView shadowVideo = shadowOf(video);
        // Only the path's ending is checked, because the directory in front of it depends on the
        // test environment.
        assertTrue(shadowVideo.getVideoPath().endsWith("/databases/launcher_video.mp4"));
        View buttons = guide.findViewById(R.id.rl_layout);
        assertEquals(View.GONE, buttons.getVisibility());
        // Robolectric plays nothing, so the completion listener is called by hand, with null for
        // the player.
        shadowVideo.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, buttons.getVisibility());
        guide.findViewById(R.id.view_skip_button).performClick();
        MainActivity main = follow(guide, MainActivity.class);
        assertNotNull(main.findViewById(R.id.bt_home));
    }

    @Test
    public void deniedStorageAsksAgainAfterSettingsAndLaterLaunchesOpenMain() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity welcome = controller.get();
        // No permission was granted in this test, so after the same 2000 ms the welcome screen
        // shows its alert dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(welcome).getNextStartedActivity().getAction());
        // The welcome screen stays open so that it can check the permission again when the user
        // comes back from settings.
        assertFalse(welcome.isFinishing());

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Runs the lifecycle steps of returning from another app, which is when the welcome screen
        // checks the permission again.
        controller.pause().stop().restart().start().resume();
        follow(welcome, VideoGuideActivity.class);

        // A new welcome screen after the guide has been seen; this time the expected next screen
        // is the main one.
        WelcomeActivity later = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        follow(later, MainActivity.class);
    }
}
