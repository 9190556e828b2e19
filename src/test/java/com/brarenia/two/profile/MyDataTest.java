/*
 * Drives the personal-data screen, reached by tapping the personal tab's header, through avatar,
 * nickname, gender and birthday edits. Each test checks the outcome in three places: the screen's
 * text, the backend's user record (always read under Backend.LOCK), and the value kept in
 * PrefUtils. Saves finish later than the tap that starts them, so the tests wait for them with
 * waitFor instead of asserting straight away. Dialog choices are made by clicking views inside the
 * most recent AlertDialog.
 */
package com.brarenia.two.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.DatePicker;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.MyDataActivity;
import com.brarenia.two.activity.MyNickNameActivity;
import com.brarenia.two.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MyDataTest extends ProfileTestBase {

    /**
     * Opens the personal tab signed in with the given phone, taps the header, and returns the data
     * screen that the tap started.
     */
    static MyDataActivity myData(String phone) {
        MainActivity main = personalTab(phone);
        click(main, R.id.personal_head);
        return follow(main, MyDataActivity.class);
    }

    static AlertDialog latestDialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Takes Backend.LOCK for the read, as every store access in these tests does, so the value is
     * never read while the store is being changed.
     */
    static String avatarOf(int uid) {
        synchronized (Backend.LOCK) {
            return Backend.store().user(uid).avatar;
        }
    }

    /** A camera photo, then an album picture, is uploaded, saved as the avatar and kept. */
    @Test
    public void avatarFromCameraAndAlbumIsUploadedAndSaved() throws Exception {
        useMediaScanner();
        MyDataActivity screen = myData(ALICE_PHONE);
        // The avatar is remembered before the change so that the wait below can spot the moment
        // the upload replaces it.
        String before = avatarOf(1);

        click(screen, R.id.layut_head);
        latestDialog().findViewById(R.id.tv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The test writes the photo itself at the path the screen asked the camera to fill. The
        // camera result at 124 carries no data intent, so the screen can only find the image
        // through that path.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeJpeg(new File(output.getPath()), 0xFF3366CC);
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor(() -> !avatarOf(1).equals(before));
        String fromCamera = avatarOf(1);
        assertTrue(fromCamera, fromCamera.startsWith("http://pic.shop.example/files/"));
        synchronized (Backend.LOCK) { // the scaled photo, as a JPEG
            // substring(30) drops the 30-character prefix checked just above (7 for the scheme, 16
            // for the host, 7 for the files path), leaving the key of the upload in the store.
            byte[] sent = Backend.store().uploads.get(fromCamera.substring(30)).bytes;
            // The first two bytes, read as a big-endian number, must be the JPEG start-of-image
            // marker 0xFFD8.
            assertEquals(0xFFD8, (sent[0] & 0xFF) << 8 | (sent[1] & 0xFF));
        }
        // The saved preference can be updated later than the store, so it gets its own wait.
        waitFor(() -> fromCamera.equals(PrefUtils.getString("avatar", "")));

        click(screen, R.id.layut_head);
        latestDialog().findViewById(R.id.tv_photoalbum).performClick();
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        File picked = new File(app().getCacheDir(), "picked.jpg");
        writeJpeg(picked, 0xFF3366CC);
        // Unlike the camera, the album result hands back the picked file's Uri as its data.
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitFor(() -> !avatarOf(1).equals(fromCamera));
        // Only equality with the store is checked here, because the new avatar's address is not
        // known in advance.
        waitFor(() -> avatarOf(1).equals(PrefUtils.getString("avatar", "")));
    }

    /** A new nickname typed on the nickname screen is saved and shown. */
    @Test
    public void nicknameIsSavedAndShown() {
        MyDataActivity screen = myData(ALICE_PHONE);
        click(screen, R.id.LL_NickName);
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(102, asked.requestCode);
        MyNickNameActivity nick = launch(MyNickNameActivity.class, asked.intent);
        type(nick, R.id.nickName, "Ally");
        click(nick, R.id.titlebar_rl_right);
        assertTrue(nick.isFinishing());
        shadowOf(screen).receiveResult(asked.intent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        waitFor(() -> text(screen, R.id.setNickName).equals("Ally"));
        synchronized (Backend.LOCK) {
            assertEquals("Ally", Backend.store().user(1).nickname);
        }
    }

    /** A blank nickname is refused on the nickname screen. */
    @Test
    public void blankNicknameIsRefused() {
        // The nickname screen is launched on its own with the same extras the data screen would
        // send, so no data screen exists in this test.
        Intent asked = new Intent(app(), MyNickNameActivity.class).putExtra("isSetNickName", true).putExtra("nickName", "Alice");
        MyNickNameActivity nick = launch(MyNickNameActivity.class, asked);
        // A nickname of only spaces counts as blank, so the check must look past whitespace and
        // not just at the length.
        type(nick, R.id.nickName, "   ");
        click(nick, R.id.titlebar_rl_right);
        assertEquals("昵称还未填写！", latestToast());
        assertTrue(!nick.isFinishing());
    }

    /** Choosing a gender saves it and shows it. */
    @Test
    public void genderIsSavedAndShown() {
        MyDataActivity screen = myData(ALICE_PHONE);
        assertEquals("男生", text(screen, R.id.sexSet));
        click(screen, R.id.LL_sex);
        // The gender dialog reuses the tv_photoalbum id for its second choice, which is stored as
        // "2" and shown as 女生.
        latestDialog().findViewById(R.id.tv_photoalbum).performClick();
        waitFor(() -> text(screen, R.id.sexSet).equals("女生"));
        synchronized (Backend.LOCK) {
            assertEquals("2", Backend.store().user(1).gender);
        }
        assertEquals("2", PrefUtils.getString("gender", ""));
    }

    static void pickBirthday(MyDataActivity screen, int year, int month, int day) {
        click(screen, R.id.LL_birthday);
        // The helper takes a 1-based month, while DatePicker counts months from 0, so month 5 is
        // passed as 4. settle() after the OK click lets the posted work run.
        AlertDialog dialog = latestDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    static String birthdayOf(int uid) {
        synchronized (Backend.LOCK) {
            return Backend.store().user(uid).birthday;
        }
    }

    /** A picked birthday is saved and shown. */
    @Test
    public void birthdayIsSavedAndShown() {
        MyDataActivity screen = myData(ALICE_PHONE);
        assertEquals("1990-01-01", text(screen, R.id.birthdayState));
        pickBirthday(screen, 1988, 5, 20);
        waitFor(() -> text(screen, R.id.birthdayState).equals("1988-05-20"));
        assertEquals("1988-05-20", birthdayOf(1));
        assertEquals("1988-05-20", PrefUtils.getString("birthday", ""));
        // 2019-06-01 lies after the allowed range, so it is refused. The gender edit that follows
        // is awaited, which gives any pending work time to finish before the birthday is checked
        // again.
        pickBirthday(screen, 2019, 6, 1);
        click(screen, R.id.LL_sex);
        latestDialog().findViewById(R.id.tv_photoalbum).performClick();
        waitFor(() -> text(screen, R.id.sexSet).equals("女生"));
        assertEquals("refused, then another edit", "1988-05-20", text(screen, R.id.birthdayState));
        assertEquals("1988-05-20", PrefUtils.getString("birthday", ""));
    }

    /** The birthday's rules: only dates up to 2015-10-30 are sent (the picker starts at 1900); a user with no birthday can pick one. */
    @Test
    public void birthdayRangeAndNoStoredBirthday() {
        synchronized (Backend.LOCK) {
            // User 2's birthday is emptied so the screen opens with no stored date and shows 未设置.
            Backend.store().user(2).birthday = "";
        }
        MyDataActivity screen = myData("13800000002");
        assertEquals("未设置", text(screen, R.id.birthdayState));
        // 2015-10-31 is one day past the limit and 2016-01-01 is further past it; neither may
        // reach the store.
        pickBirthday(screen, 2015, 10, 31);
        pickBirthday(screen, 2016, 1, 1);
        assertEquals("", birthdayOf(2));
        // 2015-10-30 is the last day allowed, so this pick is the one that must be saved.
        pickBirthday(screen, 2015, 10, 30);
        waitFor(() -> birthdayOf(2).equals("2015-10-30"));
    }
}
