package com.brarenia.two;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.utils.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import backend.Backend;
import backend.Store;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * What the app's job tests share: the stand-in backend on this machine (fresh seed data for each
 * test), the main looper run until a reply has arrived, and the seed users.
 */
public abstract class AppTestBase {

    /** A seed promoter with a balance (backend.Store). */
    protected static final String ALICE_PHONE = "13800000001";
    protected static final String PASSWORD = "123456";

    /**
     * The app's OkHttp client outlives a test and never retries, so connections kept from the
     * last test's server are dropped.
     */
    @Before
    public void startBackend() {
        Backend.start();
        // After start, so each test begins from the seed data whatever the last test changed.
        Backend.reset();
        // Otherwise the first request could go out on a pooled connection to the stopped server
        // and fail.
        NetUtils.getInstance().getClient().connectionPool().evictAll();
    }

    /**
     * ButterKnife's debounced click listeners share one static flag, set again by a post on the main
     * looper; a test that ends right after such a click leaves it off for the next test.
     */
    @Before
    public void enableClicks() {
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** Each Robolectric sandbox has its own copy of the backend: the port is given back after each test. */
    @After
    public void stopBackend() {
        Backend.stop();
        // Share identities and installed flags are cleared so one test's share setup never reaches
        // the next.
        for (String name : new String[]{Wechat.NAME, WechatMoments.NAME, QQ.NAME, SinaWeibo.NAME}) {
            ShareSDK.setIdentity(name, null);
            ShareSDK.setClientInstalled(name, false);
        }
    }

    /** Puts an address into the stand-in backend's store, as the address form saves one. */
    protected static void storeAddress(int said, int uid, String consignee, String mobile, String street, int regionId) {
        Store.Address a = new Store.Address();
        a.said = said; a.uid = uid; a.consignee = consignee; a.mobile = mobile; a.address = street; a.regionId = regionId;
        // The backend serves requests on other threads and touches the store under this lock.
        synchronized (Backend.LOCK) {
            Backend.store().addresses.put(said, a);
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, then again until the condition holds or 10 s have passed. */
    protected static void waitFor(Callable<Boolean> condition) {
        // The condition is always checked at least once, even when the deadline has already
        // passed.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Runs what other threads have posted back to the main thread by now, such as
                // network replies.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                // Fails the test rather than returning when 10 s pass without the condition.
                assertTrue("timed out waiting", System.currentTimeMillis() < end);
                Thread.sleep(20);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets replies that are already on their way arrive. */
    protected static void settle() {
        // Ten rounds of 30 ms: about 300 ms, always the full time, since there is no condition to
        // stop early.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs what arrived during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /** Starts the activity that the given one started last, with the Intent it was given. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, next != null);
        // Only the class name is compared; a different screen fails with its component in the
        // message.
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(expected.getName()));
        return launch(expected, next);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        view.performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs in through the login screen, as a user does. */
    protected static void signIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.mPhone, phone);
        type(login, R.id.mPsw, password);
        click(login, R.id.mLogin);
        waitFor(() -> login.mBaseApp.getUserLoginState());
        // Lets the replies that follow the login reply land before the test goes on.
        settle();
    }

    /** Has the device's media scanner answer: a file Uri handed to the camera goes through it (target SDK 23). */
    protected static void useMediaScanner() {
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
    }

    /** The device's media scanner, as far as a camera Intent reaches it. */
    public static class MediaScanner extends ContentProvider {
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // Whatever the method, the answer is a file Uri for the path passed in arg.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A small photo of one colour, as a camera or the album leaves it. */
    protected static void writeJpeg(File file, int color) throws IOException {
        // The file must have a parent folder: getParentFile() is null for a bare name.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
