package com.brarenia.two.activity.qr.decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.brarenia.two.activity.qr.CaptureActivity;
import com.brarenia.two.activity.qr.camera.PlanarYuvLuminanceSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

/**
 * Decodes one preview frame per DECODE message on the decode thread and answers the capture
 * handler with DECODE_SUCCEEDED (the Result) or DECODE_FAILED.
 */
final class DecodeHandler extends Handler
{

    private static final String TAG = DecodeHandler.class.getSimpleName();
    private final CaptureActivity activity;
    private final Handler resultHandler;
    private final MultiFormatReader multiFormatReader;
    private boolean running = true;

    DecodeHandler(CaptureActivity captureactivity, Handler resulthandler, Hashtable<DecodeHintType, Object> hints)
    {
        activity = captureactivity;
        resultHandler = resulthandler;
        multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message)
    {
        // After QUIT, any frames still queued are dropped without decoding.
        if (!running)
        {
            return;
        }
        switch (message.what)
        {
            case CaptureActivityHandler.DECODE:
                // arg1 and arg2 are the camera's preview width and height (CameraPreviewCallback).
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case CaptureActivityHandler.QUIT:
                running = false;
                // Quitting this looper ends the decode thread's loop.
                Looper.myLooper().quit();
                break;
        }
    }

    /**
     * The frame comes landscape from the camera while the screen is portrait, so the luminance
     * (Y) plane is turned 90 degrees clockwise first; the framing rect is in those turned
     * coordinates.
     */
    private void decode(byte[] data, int width, int height)
    {
        // Only the first width * height bytes, the Y plane, are used. Pixel (x, y) moves to row x,
        // column height - 1 - y; e.g. with width 4 and height 3, (0, 0) goes to index 2.
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                rotated[x * height + height - y - 1] = data[x + y * width];
            }
        }
        // After the turn, the width and height are swapped before the source is built.
        int tmp = width;
        width = height;
        height = tmp;

        Result rawResult = null;
        PlanarYuvLuminanceSource source = activity.getCameraManager().buildLuminanceSource(rotated, width, height);
        // A null source is answered as a failed frame, so the scan loop keeps asking for frames.
        if (source != null)
        {
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            try
            {
                rawResult = multiFormatReader.decodeWithState(bitmap);
            }
            catch (ReaderException re)
            {
                // Nothing readable in this frame.
            }
            finally
            {
                // The reader is reset after every frame, whether it was read or not.
                multiFormatReader.reset();
            }
        }

        if (rawResult != null)
        {
            Log.d(TAG, "Found barcode: " + rawResult.getText());
            Message.obtain(resultHandler, CaptureActivityHandler.DECODE_SUCCEEDED, rawResult).sendToTarget();
        } else
        {
            // DECODE_FAILED makes the capture handler ask for the next frame.
            Message.obtain(resultHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }
}
