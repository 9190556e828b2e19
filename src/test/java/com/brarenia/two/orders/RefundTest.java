package com.brarenia.two.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brarenia.two.R;
import com.brarenia.two.activity.OrderDetailActivity;
import com.brarenia.two.activity.RefundActivity;
import com.brarenia.two.activity.RefundReasonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class RefundTest extends OrderTestBase {

    @Test
    public void appliesForARefundWithPhotos() throws IOException {
        signIn(ALICE_PHONE, PASSWORD);
        String paid = submitOrder("101,103");
        Backend.markPaid(paid);
        OrderDetailActivity detail = detail(paid, 1);
        productRow(detail, 1).findViewById(R.id.bt_order_detail_refund).performClick();
        RefundActivity refund = follow(detail, RefundActivity.class);

        click(refund, R.id.ll_choose_reason);
        Intent pick = started(refund);
        RefundReasonActivity reasons = launch(RefundReasonActivity.class, pick);
        ListView list = (ListView) reasons.findViewById(R.id.lv_list);
        list.getAdapter().getView(1, null, list).performClick();
        shadowOf(refund).receiveResult(pick, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        assertEquals("坏了,不完美", text(refund, R.id.tv_reason_content));

        type(refund, R.id.et_single_price, "1");
        assertEquals("29.90", text(refund, R.id.tv_total_price));
        type(refund, R.id.et_refund_des, "烂了两个");

        LinearLayout images = (LinearLayout) refund.findViewById(R.id.ll_add_images_layout);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        images.getChildAt(0).performClick();
        dialogClick(R.id.picktakephoto);
        Intent camera = started(refund);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        jpeg(photo, 0xffcc3333);
        shadowOf(refund).receiveResult(camera, Activity.RESULT_OK, null);

        images.getChildAt(1).performClick();
        dialogClick(R.id.pickfromalbum);
        Intent album = started(refund);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picked = new File(app().getCacheDir(), "album.jpg");
        jpeg(picked, 0xff3333cc);
        shadowOf(refund).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(3, images.getChildCount());

        click(refund, R.id.btn_commit);
        waitFor(refund::isFinishing);
        assertEquals("提交退款申请成功!", latestToast());
        Store.Refund applied = Backend.store().refund(Integer.parseInt(paid), 103);
        assertEquals("坏了,不完美", applied.reason);
        assertEquals(1, applied.qty);
        assertEquals(2990, applied.amount);
        assertEquals("烂了两个", applied.description);
        assertEquals(2, applied.images.split(",").length);
        assertTrue(Backend.store().uploads.size() == 2);
    }

    /** The device's media scanner, which a file Uri handed to the camera goes through (target SDK 23). */
    public static class MediaScanner extends ContentProvider {
        @Override public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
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

    static void jpeg(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
