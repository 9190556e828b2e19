package com.brarenia.two.activity.qr.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

/**
 * Reads the screen size and picks the camera preview size. The screen is taken in portrait, while
 * preview sizes are landscape, so the preview is matched against the screen with its sides swapped
 * and shown turned by 90 degrees.
 */
final class CameraConfigurationManager
{

    private static final String TAG = CameraConfigurationManager.class.getSimpleName();
    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;

    CameraConfigurationManager(Context context1)
    {
        context = context1;
    }

    void initFromCameraParameters(Camera camera)
    {
        Camera.Parameters parameters = camera.getParameters();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Kept as the display reports it, in portrait.
        screenResolution = point;
        Log.d(TAG, "Screen resolution: " + screenResolution);
        // Preview sizes are landscape, so the portrait screen is compared with its sides swapped.
        Point screenForCamera = new Point(Math.max(point.x, point.y), Math.min(point.x, point.y));
        // For example, a 1080x1920 screen is matched as 1920x1080.
        cameraResolution = findBestPreviewSize(parameters, screenForCamera);
        Log.d(TAG, "Camera resolution: " + cameraResolution);
    }

    void setDesiredCameraParameters(Camera camera)
    {
        Camera.Parameters parameters = camera.getParameters();
        // initFromCameraParameters must run first; cameraResolution is null until then.
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Auto focus is set only when the camera lists it, so the other parameters can still be
        // applied.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
        {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        // The scanner is locked to portrait.
        camera.setDisplayOrientation(90);
    }

    Point getScreenResolution()
    {
        return screenResolution;
    }

    Point getCameraResolution()
    {
        return cameraResolution;
    }

    /**
     * The supported size whose aspect ratio is nearest the screen's wins; among equals, the larger.
     * Without a list, the camera's current preview size is kept.
     */
    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen)
    {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty())
        {
            Camera.Size current = parameters.getPreviewSize();
            return new Point(current.width, current.height);
        }
        // For example, a 1920x1080 screen gives a ratio of about 1.778.
        float screenRatio = (float) screen.x / screen.y;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes)
        {
            // An exact size match returns at once.
            if (size.width == screen.x && size.height == screen.y)
            {
                return new Point(size.width, size.height);
            }
            float diff = Math.abs((float) size.width / size.height - screenRatio);
            // Differences within 0.001 count as equal and the larger pixel count wins, e.g.
            // 1280x720 and 1920x1080 both give 1.778, so 1920x1080 is kept.
            if (best == null || diff < bestDiff - 0.001f
                    || (Math.abs(diff - bestDiff) <= 0.001f && size.width * size.height > best.width * best.height))
            {
                best = size;
                bestDiff = diff;
            }
        }
        // best is never null here because the list has at least one size.
        return new Point(best.width, best.height);
    }
}
