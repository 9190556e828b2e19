package com.brarenia.two.activity.qr.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;

/**
 * Forwards one auto-focus result per request, with the Boolean success as the message object.
 */
final class AutoFocusCallbackHandler
    implements android.hardware.Camera.AutoFocusCallback
{

    private static final String TAG = AutoFocusCallbackHandler.class.getSimpleName();
    private int message;
    private Handler handler;

    AutoFocusCallbackHandler()
    {
    }

    void setHandlerAndMessage(Handler handler1, int i)
    {
        handler = handler1;
        message = i;
    }

    @Override
    public void onAutoFocus(boolean flag, Camera camera)
    {
        if(handler != null)
        {
            android.os.Message message1 = handler.obtainMessage(message, Boolean.valueOf(flag));
            // The message is delayed 1.5 s. Clearing the handler means a later callback without a
            // new request is only logged.
            handler.sendMessageDelayed(message1, 1500L);
            handler = null;
        } else
        {
            Log.d(TAG, "Got auto-focus callback, but no handler for it");
        }
    }
}
