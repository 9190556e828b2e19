package com.brarenia.two.activity.qr.decoding;

import android.os.Handler;
import android.os.Message;

import com.brarenia.two.activity.qr.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

/**
 * Runs the scan loop on the main thread: it asks the camera for one preview frame at a time, hands
 * it to the decode thread, and on a result passes it to the activity. The message codes are the ones
 * CameraManager and CaptureActivity send: 1 auto-focus, 2 decode, 8 restart preview.
 */
public final class CaptureActivityHandler extends Handler
{

    public static final int AUTO_FOCUS = 1;
    public static final int DECODE = 2;
    public static final int DECODE_FAILED = 3;
    public static final int DECODE_SUCCEEDED = 4;
    public static final int QUIT = 5;
    public static final int RESTART_PREVIEW = 8;

    private enum State
    {
        PREVIEW, SUCCESS, DONE
    }

    private final CaptureActivity activity;
    private final DecodeThread decodeThread;
    private State state;

    public CaptureActivityHandler(CaptureActivity captureactivity, Vector<BarcodeFormat> decodeFormats, String characterSet)
    {
        activity = captureactivity;
        decodeThread = new DecodeThread(captureactivity, this, decodeFormats, characterSet);
        decodeThread.start();
        // The state starts at SUCCESS because restartPreviewAndDecode only acts from SUCCESS; the
        // first call moves it to PREVIEW.
        state = State.SUCCESS;
        // The preview has to be running before the first frame and focus are requested.
        activity.getCameraManager().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message)
    {
        switch (message.what)
        {
            case AUTO_FOCUS:
                // Focusing repeats while frames are being decoded.
                if (state == State.PREVIEW)
                {
                    activity.getCameraManager().requestAutoFocus(this);
                }
                break;
            case RESTART_PREVIEW:
                restartPreviewAndDecode();
                break;
            case DECODE_SUCCEEDED:
                // After quitSynchronously, state is DONE and late results are dropped.
                if (state != State.DONE)
                {
                    // SUCCESS stops further frame and focus requests; scanning resumes only
                    // through RESTART_PREVIEW.
                    state = State.SUCCESS;
                    activity.handleDecode((Result) message.obj);
                }
                break;
            case DECODE_FAILED:
                // Nothing found in that frame: ask for the next one.
                if (state == State.PREVIEW)
                {
                    activity.getCameraManager().requestPreviewFrame(decodeThread.getHandler());
                }
                break;
        }
    }

    public void quitSynchronously()
    {
        // DONE is set first so any message handled from here on is ignored.
        state = State.DONE;
        activity.getCameraManager().stopPreview();
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try
        {
            // This waits at most 500 ms; if the decode thread is still running, the handler
            // carries on without it.
            decodeThread.join(500L);
        }
        catch (InterruptedException e)
        {
            // The interrupt flag is restored for the caller.
            Thread.currentThread().interrupt();
        }
        // A result that was already posted must not reach the activity after this.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }

    private void restartPreviewAndDecode()
    {
        if (state == State.SUCCESS)
        {
            state = State.PREVIEW;
            activity.getCameraManager().requestPreviewFrame(decodeThread.getHandler());
            activity.getCameraManager().requestAutoFocus(this);
            activity.drawViewfinder();
        }
    }
}
