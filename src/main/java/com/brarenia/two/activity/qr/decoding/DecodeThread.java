/*
 * Builds a ZXing hint table in the constructor from the requested barcode formats, or from a
 * default list, plus an optional character set. run() then gives this thread its own Looper and a
 * DecodeHandler that holds the activity, the result handler and the hints. getHandler() blocks
 * callers on a one-shot latch until that handler exists, so start() must be called before
 * getHandler().
 */
package com.brarenia.two.activity.qr.decoding;

import android.os.Handler;
import android.os.Looper;

import com.brarenia.two.activity.qr.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Hashtable;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

/**
 * The thread that decodes preview frames, so that the main thread never waits for ZXing. Without
 * given formats it looks for the 1D product and industrial codes (waybill numbers) and QR / Data
 * Matrix codes.
 */
final class DecodeThread extends Thread
{

    private final CaptureActivity activity;
    private final Handler resultHandler;
    private final Hashtable<DecodeHintType, Object> hints;
    /**
     * Counted down once in run(); if the thread is never started, getHandler() waits forever.
     */
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(CaptureActivity captureactivity, Handler resulthandler, Vector<BarcodeFormat> decodeFormats, String characterSet)
    {
        activity = captureactivity;
        resultHandler = resulthandler;
        hints = new Hashtable<DecodeHintType, Object>(3);
        // A null or empty list gets the default twelve formats; a caller's non-empty list replaces
        // the default completely.
        if (decodeFormats == null || decodeFormats.isEmpty())
        {
            decodeFormats = new Vector<BarcodeFormat>();
            decodeFormats.add(BarcodeFormat.UPC_A);
            decodeFormats.add(BarcodeFormat.UPC_E);
            decodeFormats.add(BarcodeFormat.EAN_13);
            decodeFormats.add(BarcodeFormat.EAN_8);
            decodeFormats.add(BarcodeFormat.RSS_14);
            decodeFormats.add(BarcodeFormat.CODE_39);
            decodeFormats.add(BarcodeFormat.CODE_93);
            decodeFormats.add(BarcodeFormat.CODE_128);
            decodeFormats.add(BarcodeFormat.ITF);
            decodeFormats.add(BarcodeFormat.CODABAR);
            decodeFormats.add(BarcodeFormat.QR_CODE);
            decodeFormats.add(BarcodeFormat.DATA_MATRIX);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        // Without a character set the hint is absent and the decoders choose the encoding
        // themselves.
        if (characterSet != null)
        {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
    }

    /** Waits until run() has made the handler. */
    Handler getHandler()
    {
        try
        {
            handlerInitLatch.await();
        }
        catch (InterruptedException e)
        {
            // The interrupt flag is restored, and if run() had not counted down yet the returned
            // handler is still null, so callers can receive null here.
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run()
    {
        // The message queue is prepared before the handler is made on this thread, and countDown
        // follows the assignment so waiting callers see the handler. Looper.loop() blocks until
        // the looper quits, so counting down after it would never release them.
        Looper.prepare();
        handler = new DecodeHandler(activity, resultHandler, hints);
        handlerInitLatch.countDown();
        Looper.loop();
    }
}
