/*
 * Forwards a single auto-focus result to a handler. CameraManager arms it with a handler and
 * message code before each autoFocus call, and the callback posts the success flag 1.5 s later. It
 * then drops the handler, so further callbacks are only logged until it is armed again. Passing a
 * null handler, as stopPreview does, disarms it.
 */
package com.brarenia.two.activity.qr.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

final class AutoFocusCallbackHandler
    implements android.hardware.Camera.AutoFocusCallback
{

    private static final String TAG = AutoFocusCallbackHandler.class.getSimpleName();
    private int message;
    private Handler handler;

    AutoFocusCallbackHandler()
    {
    }

    void setHandlerAndMessage(Handler handler, int message)
    {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera)
    {
        if(handler != null)
        {
            android.os.Message focusMessage = handler.obtainMessage(message, Boolean.valueOf(success));
            handler.sendMessageDelayed(focusMessage, 1500L);
            handler = null;
        } else
        {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }
}
