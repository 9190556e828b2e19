/*
 * Fills a refund's return shipping number by scanning a QR code: the progress screen starts the
 * capture screen, synthetic camera frames holding a QR code are pushed into its preview callback,
 * and the decoded text comes back as the capture screen's result. A text with a space and dash is
 * rejected with a toast while scanning goes on; a plain one finishes the capture with result code
 * 1, fills the input and is then submitted to the backend.
 */
package com.brarenia.two.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.SurfaceView;

import com.brarenia.two.R;
import com.brarenia.two.activity.RefundDetailsActivity;
import com.brarenia.two.activity.qr.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ScanShipNumberTest extends OrderTestBase {

    @Test
    public void scansTheReturnShippingNumber() throws WriterException {
        String paid = RefundTest.approvedRefund();
        RefundDetailsActivity details = RefundTest.refundDetails(paid);
        click(details, R.id.iv_scan_order_num);
        Intent scan = started(details);
        ((AudioManager) app().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        CaptureActivity capture = launch(CaptureActivity.class, scan);
        // Calling surfaceCreated by hand opens the camera, whose object is then read from the
        // camera manager's private field so frames can be fed to it.
        capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.surfaceview)).getHolder());
        Camera camera = ReflectionHelpers.getField(capture.getCameraManager(), "camera");
        shadowOf(camera).invokePreviewCallback(frame("SF 1234-567890"));
        waitFor(() -> "没有运单号请重试!".equals(latestToast()));
        shadowOf(camera).invokePreviewCallback(frame("SF1234567890"));
        waitFor(capture::isFinishing);
        assertEquals(1, shadowOf(capture).getResultCode());
        shadowOf(details).receiveResult(scan, 1, shadowOf(capture).getResultIntent());
        assertEquals("SF1234567890", text(details, R.id.et_input_ship_num));
        click(details, R.id.bt_submit_ship_num);
        waitFor(() -> shown(details, R.id.tv_order_num));
        assertEquals("SF1234567890", Backend.store().refund(Integer.parseInt(paid), 103).shipno);
    }

    /** A 640x480 NV21 camera frame whose portrait picture holds the text as a QR code in the scan window. */
    static byte[] frame(String text) throws WriterException {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        // NV21 holds a luma plane of 640 × 480 bytes followed by interleaved chroma at half that
        // size; chroma 128 is neutral and luma 255 white, so the frame starts plain white.
        byte[] data = new byte[640 * 480 * 3 / 2];
        Arrays.fill(data, (byte) 128);
        Arrays.fill(data, 0, 640 * 480, (byte) 255);
        for (int y = 0; y < 200; y++)
            for (int x = 0; x < 200; x++)
                if (code.get(x, y)) {
                    int px = 140 + x, py = 176 + y;
                    // Each dark module is placed in a portrait picture 480 wide and rotated into
                    // the landscape buffer: portrait (px, py) lands at row 479 − px, column py.
                    // Module (0, 0) gives px 140, py 176, row 339, index 176 + 339 × 640 = 217136.
                    data[py + (480 - 1 - px) * 640] = 0;
                }
        return data;
    }
}
