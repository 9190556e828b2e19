/*
 * Owns the camera used for scanning and works out where the scan frame lies, both on screen and
 * inside preview frames. openDriver opens and configures the camera, and startPreview and
 * stopPreview bracket the preview. requestPreviewFrame and requestAutoFocus arm one-shot callbacks
 * that report to the caller's handler. closeDriver releases the camera and drops the cached
 * rectangles. The screen rectangle is computed lazily and cached, its preview-space copy is
 * derived from it and cached too, and buildLuminanceSource uses that copy to crop each frame.
 */
package com.brarenia.two.activity.qr.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;

import com.brarenia.two.activity.qr.CaptureActivity;

import java.io.IOException;

public final class CameraManager
{

    private static final String TAG = CameraManager.class.getSimpleName();
    /**
     * The four bounds are set once per process in the static block from the display metrics. The
     * width minimum and maximum both equal the display width.
     */
    private static final int MIN_FRAME_WIDTH;
    private static final int MIN_FRAME_HEIGHT;
    private static final int MAX_FRAME_WIDTH;
    private static final int MAX_FRAME_HEIGHT;
    private final Context context;
    private final CameraConfigurationManager configManager;
    private Camera camera;
    private Rect framingRect;
    private Rect framingRectInPreview;
    /**
     * Set by the first openDriver and never reset, not even by closeDriver. Until then, manual
     * frame sizes are only stored as requests.
     */
    private boolean initialized;
    private boolean previewing;
    private final CameraPreviewCallback previewCallback;
    private final AutoFocusCallbackHandler autoFocusCallback;
    private boolean reverseImage;
    /**
     * A requested size of 0 means none is pending. openDriver applies a pending size only when
     * both sides are positive, then clears it.
     */
    private int requestedFramingRectWidth;
    private int requestedFramingRectHeight;

    public CameraManager(Context context)
    {
        this.context = context;
        configManager = new CameraConfigurationManager(context);
        previewCallback = new CameraPreviewCallback(configManager);
        autoFocusCallback = new AutoFocusCallbackHandler();
    }

    /**
     * 获得当前的设备的属性
     */
    private static int getScreenDimension(final boolean isHeight)
    {
        DisplayMetrics metrics = new DisplayMetrics();
        CaptureActivity.mWinddowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        System.out.println((new StringBuilder()).append("屏幕的宽和高是:  width:").append(width).append(" height:").append(height).toString());
        return isHeight ? height: width;
    }

    /**
     * Before the first openDriver the size is only remembered. Afterwards it is clamped to the
     * screen and centred: for example, 1200x800 on a 1080x1920 screen becomes 1080x800 at
     * (0,560)-(1080,1360).
     */
    private void setManualFramingRect(int width, int height)
    {
        if(!initialized)
        {
            requestedFramingRectWidth = width;
            requestedFramingRectHeight = height;
        } else
        {
            Point point = configManager.getScreenResolution();
            if(width > point.x)
            {
                width = point.x;
            }
            if(height > point.y)
            {
                height = point.y;
            }
            int leftOffset = (point.x - width) / 2;
            int topOffset = (point.y - height) / 2;
            framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
            Log.d(TAG, (new StringBuilder()).append("Calculated manual framing rect: ").append(framingRect).toString());
            // Dropping the preview copy forces it to be recomputed from the new rectangle.
            framingRectInPreview = null;
        }
    }

    private Rect getFramingRectInPreview()
    {
        if(framingRectInPreview == null)
        {
            Rect rect = getFramingRect();
            if(rect == null)
            {
                return null;
            }
            Rect previewRect = new Rect(rect);
            Point cameraResolution = configManager.getCameraResolution();
            Point screenResolution = configManager.getScreenResolution();
            // Screen x is scaled by camera y and screen y by camera x, so the preview is treated
            // as turned a quarter against the portrait screen. Example: (0,512,1080,1152) on a
            // 1080x1920 screen with a 1280x720 camera gives (0,341,720,768), with integer division
            // truncating 341.33.
            previewRect.left = (previewRect.left * cameraResolution.y) / screenResolution.x;
            previewRect.right = (previewRect.right * cameraResolution.y) / screenResolution.x;
            previewRect.top = (previewRect.top * cameraResolution.x) / screenResolution.y;
            previewRect.bottom = (previewRect.bottom * cameraResolution.x) / screenResolution.y;
            framingRectInPreview = previewRect;
        }
        return framingRectInPreview;
    }

    /**
     * Returns null when no camera is open, because no frame rectangle exists then. Otherwise the
     * source crops data to the preview-space rectangle. Its constructor throws if that rectangle
     * exceeds width or height, and it mirrors the rows inside data itself when reverseImage is
     * set.
     */
    public PlanarYuvLuminanceSource buildLuminanceSource(byte data[], int width, int height)
    {
        Rect rect = getFramingRectInPreview();
        PlanarYuvLuminanceSource source;
        if(rect == null)
        {
            source = null;
        } else
        {
            source = new PlanarYuvLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), reverseImage);
        }
        return source;
    }

    /**
     * Cleared rectangles are recomputed after the next open. initialized stays true, so reopening
     * with this manager skips initFromCameraParameters.
     */
    public void closeDriver()
    {
        if(camera != null)
        {
            camera.release();
            camera = null;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    /**
     * Arms a one-shot callback with message code 2. When the camera is closed or the preview is
     * stopped, nothing is armed and the handler gets no message.
     */
    public void requestPreviewFrame(Handler handler1)
    {
        Camera camera1 = camera;
        if(camera1 != null && previewing)
        {
            previewCallback.setHandler(handler1, 2);
            camera1.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * An already-open camera is reused and only rebound to the new surface. A null from
     * Camera.open() is turned into IOException.
     */
    public void openDriver(SurfaceHolder surfaceholder)
        throws IOException
    {
        Camera camera1 = camera;
        if(camera1 == null)
        {
            camera1 = Camera.open();
            if(camera1 == null)
            {
                throw new IOException();
            }
            camera = camera1;
        }
        camera1.setPreviewDisplay(surfaceholder);
        // Camera parameters are read only on the first open, and any pending manual frame size is
        // applied at that point.
        if(!initialized)
        {
            initialized = true;
            configManager.initFromCameraParameters(camera1);
            if(requestedFramingRectWidth > 0 && requestedFramingRectHeight > 0)
            {
                setManualFramingRect(requestedFramingRectWidth, requestedFramingRectHeight);
                requestedFramingRectWidth = 0;
                requestedFramingRectHeight = 0;
            }
        }
        // Desired parameters are applied on every open, after the one-time initialisation.
        configManager.setDesiredCameraParameters(camera1);
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
        reverseImage = sharedpreferences.getBoolean("preferences_reverse_image", false);
    }

    public void startPreview()
    {
        Camera camera1 = camera;
        if(camera1 != null && !previewing)
        {
            camera1.startPreview();
            previewing = true;
        }
    }

    /**
     * Arms the focus callback with message code 1. A RuntimeException from autoFocus is logged and
     * swallowed, so that request produces no message.
     */
    public void requestAutoFocus(Handler handler1)
    {
        if(camera != null && previewing)
        {
            autoFocusCallback.setHandlerAndMessage(handler1, 1);
            try
            {
                camera.autoFocus(autoFocusCallback);
            }
            catch(RuntimeException runtimeexception)
            {
                Log.w(TAG, "Unexpected exception while focusing", runtimeexception);
            }
        }
    }

    /**
     * Both callbacks are disarmed after stopping, so a late callback is logged instead of being
     * posted to an old handler.
     */
    public void stopPreview()
    {
        if(camera != null && previewing)
        {
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            autoFocusCallback.setHandlerAndMessage(null, 0);
            previewing = false;
        }
    }

    /**
     * Each side is 3/4 of the screen clamped to the static bounds, and the width always lands on
     * the display width because both width bounds equal it. On 1080x1920 the width 810 rises to
     * 1080, the height 1440 is capped at 640, and the rectangle is (0,512,1080,1152). It returns
     * null while no camera is open.
     */
    public Rect getFramingRect()
    {
        if(this.framingRect == null)
        {
            if(this.camera == null)
            {
                return null;
            }
            Point point = this.configManager.getScreenResolution();
            int width = 3 * point.x / 4;
            if(width < MIN_FRAME_WIDTH)
            {
                width = MIN_FRAME_WIDTH;
            } else
            if(width > MAX_FRAME_WIDTH)
            {
                width = MAX_FRAME_WIDTH;
            }
            int height = 3 * point.y / 4;
            if(height < MIN_FRAME_HEIGHT)
            {
                height = MIN_FRAME_HEIGHT;
            } else
            if(height > MAX_FRAME_HEIGHT)
            {
                height = MAX_FRAME_HEIGHT;
            }
            int leftOffset = (point.x - width) / 2;
            // The top margin takes 2/5 of the free height, which puts the frame above centre:
            // (1920-640)*2/5 = 512.
            int topOffset = 2 * (point.y - height) / 5;
            this.framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
            Log.d(TAG, (new StringBuilder()).append("Calculated framing rect: ").append(this.framingRect).toString());
        }
        return this.framingRect;
    }

    /**
     * Runs once, when the class is first used, so later display changes do not move the bounds. On
     * 1080x1920 the minimum height is 1920/3-100 = 540 and the maximum is 640.
     */
    static 
    {
        MIN_FRAME_WIDTH = getScreenDimension(false);
        MIN_FRAME_HEIGHT = getScreenDimension(true) / 3 - 100;
        MAX_FRAME_WIDTH = getScreenDimension(false);
        MAX_FRAME_HEIGHT = getScreenDimension(true) / 3;
    }

}
