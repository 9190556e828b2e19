/*
 * Delivers a single preview frame to a handler. CameraManager arms it with a handler and message
 * code before each one-shot request. The callback sends the frame bytes as obj, with the camera
 * resolution's x and y as arg1 and arg2, and then drops the handler. Frames that arrive while it
 * is unarmed, including after stopPreview passes null, are only logged.
 */
package com.brarenia.two.activity.qr.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

final class CameraPreviewCallback
    implements android.hardware.Camera.PreviewCallback
{

    private static final String TAG = CameraPreviewCallback.class.getSimpleName();
    private final CameraConfigurationManager configManager;
    private Handler previewHandler;
    private int previewMessage;

    CameraPreviewCallback(CameraConfigurationManager configurationManager)
    {
        configManager = configurationManager;
    }

    void setHandler(Handler handler, int message)
    {
        previewHandler = handler;
        previewMessage = message;
    }

    @Override
    public void onPreviewFrame(byte data[], Camera camera)
    {
        Point point = configManager.getCameraResolution();
        if(previewHandler != null)
        {
            previewHandler.obtainMessage(previewMessage, point.x, point.y, data).sendToTarget();
            previewHandler = null;
        } else
        {
            Log.d(TAG, "Got preview callback, but no handler for it");
        }
    }
}
