package com.brarenia.two;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The start command (README): {@code mvn -B test -Dtest=StartApp}. Starts the app as its host does,
 * from the manifest's launcher Intent, with the stand-in backend in this JVM; runs the main looper
 * through the welcome delay and the storage permission request (granted, as a user would); leaves
 * a PNG of each screen it reaches in target/screens/ and prints which screens it reached. Not named
 * *Test, so the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        // setPackage limits the query to this app's own activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        // With several launcher activities, the first one found is used.
        ActivityInfo info = found.get(0).activityInfo;
        // The class name already fixes the target, so the package filter is dropped; NEW_TASK as a
        // launcher start sets it.
        launcher.setClassName(info.packageName, info.name).setPackage(null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println("StartApp: launcher activity " + info.name);

        // The user grants storage when the welcome screen asks for it (2 s after the start); the
        // stand-in RxPermissions reads the answer from the system's permission table at that moment.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity welcome = start(launcher);
        // the welcome picture arrives from the backend and fades in from 1 s on
        ImageView image = (ImageView) welcome.findViewById(R.id.welcome_image);
        frames(welcome, 1000);
        if (!until(() -> image.getDrawable() != null)) {
            System.out.println("StartApp: the welcome picture did not arrive");
        }
        frames(welcome, 1000);
        reached(welcome, "1-welcome");
        // The clock has now run 1000 + 1000 + 100 = 2100 ms (until() runs due tasks only), past
        // the 2 s request.
        frames(welcome, 100);
        System.out.println("StartApp: storage permission asked: "
                + (ShadowAlertDialog.getLatestAlertDialog() == null ? "granted" : "refused, the missing-permission dialog shows"));

        Activity next = follow(welcome);
        if (next == null) {
            return;
        }
        // The video guide does not come on every start; without it the welcome screen leads
        // straight to the main screen.
        if (next.findViewById(R.id.video_view) != null) {
            VideoView video = (VideoView) next.findViewById(R.id.video_view);
            System.out.println("StartApp: video guide plays " + shadowOf(video).getVideoPath());
            // Nothing plays the video here, so its end is signalled by hand.
            shadowOf(video).getOnCompletionListener().onCompletion(null);
            frames(next, 300);
            reached(next, "2-video-guide");
            next.findViewById(R.id.view_skip_button).performClick();
            next = follow(next);
            if (next == null) {
                return;
            }
        }
        Activity main = next;
        ListView categories = (ListView) main.findViewById(R.id.fragment_h5_home_category_list);
        if (!until(() -> categories != null && categories.getAdapter() != null)) {
            System.out.println("StartApp: the home data did not arrive");
        }
        // the first start lays two teach masks over the home tab; a user taps them away
        for (int i = 0; i < 2 && main.findViewById(R.id.teach_image) != null; i++) {
            View mask = main.findViewById(R.id.teach_image);
            until(() -> ((ImageView) mask).getDrawable() != null);
            frames(main, 300);
            if (i == 0) {
                reached(main, "3-main-teach-mask");
            }
            ((View) mask.getParent()).performClick();
            frames(main, 100);
        }
        frames(main, 500);
        reached(main, "4-main-home-tab");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The started class must be an Activity; asSubclass throws otherwise.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one started last, as the host would. */
    private static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            System.out.println("StartApp: " + from.getClass().getSimpleName() + " opened no next screen; stopped there");
            return null;
        }
        return start(next);
    }

    /** Runs the main looper for the given time a frame at a time, drawing the screen as the host does. */
    private static void frames(Activity activity, long millis) {
        View decor = activity.getWindow().getDecorView();
        // Before layout the decor can be 0x0, and createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        // 50 ms steps with a shorter last one: 120 ms runs as 50, 50, 20.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, millis - t)));
            decor.draw(new Canvas(bitmap));
        }
    }

    /** Lets replies from the backend (other threads) land, up to 10 s. */
    private static boolean until(Callable<Boolean> condition) throws Exception {
        // Unlike waitFor, a timeout returns false instead of failing, so start() can report it and
        // go on.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    private static void reached(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("StartApp: reached " + activity.getClass().getSimpleName() + " (" + decor.getWidth() + "x"
                + decor.getHeight() + "), picture " + file.getPath());
    }
}
