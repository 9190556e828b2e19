/*
 * Draws over the camera preview using the framing rectangle from the CameraManager passed to
 * setCameraManager(), and draws nothing while either is missing. Each onDraw paints four mask
 * strips around the frame, eight corner bars, and a scan line whose position lineTop persists
 * between draws. It then schedules a redraw of just the frame area, so the line moves one step per
 * frame. drawViewfinder() sends the line back to the top.
 */
package com.brarenia.two.activity.qr.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.brarenia.two.activity.qr.camera.CameraManager;

/**
 * Drawn over the camera preview: the area outside the scan window is dimmed, the window gets
 * corner marks and a moving scan line.
 */
public final class ViewfinderView extends View
{

    /**
     * Milliseconds between animation redraws, so about 50 steps a second.
     */
    private static final long ANIMATION_DELAY = 20L;
    private static final int MASK_COLOR = 0x60000000;
    private static final int CORNER_COLOR = 0xFF00CC66;
    private static final int LINE_COLOR = 0xFF00CC66;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int cornerLength;
    private final int cornerWidth;
    private final int lineStep;
    private CameraManager cameraManager;
    /**
     * -1 lies above any frame whose top is zero or more, so the next onDraw restarts the line at
     * frame.top.
     */
    private int lineTop = -1;

    public ViewfinderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels. At density 3, corners are 60 px long and
        // 12 px thick, and the line moves 9 px per step. At density 0.3 the step would truncate to
        // 0, so max keeps it at 1 and the line still moves.
        float density = context.getResources().getDisplayMetrics().density;
        cornerLength = (int) (20 * density);
        cornerWidth = (int) (4 * density);
        lineStep = Math.max(1, (int) (3 * density));
    }

    public void setCameraManager(CameraManager manager)
    {
        cameraManager = manager;
    }

    public void drawViewfinder()
    {
        lineTop = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // With no manager or framing rectangle nothing is drawn and no redraw is scheduled, so the
        // animation halts until the view is invalidated again.
        if (cameraManager == null)
        {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        if (frame == null)
        {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Top and bottom strips span the full width, while the side strips cover only the frame's
        // height, so together they cover everything outside the frame without overlapping.
        paint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(CORNER_COLOR);
        // Each corner is a horizontal cornerLength by cornerWidth bar plus a vertical cornerWidth
        // by cornerLength bar that share the corner square.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerWidth, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerWidth, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerWidth, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerWidth, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerWidth, frame.bottom - cornerLength, frame.right, frame.bottom, paint);

        // The scan line walks down the window and starts again at the top.
        if (lineTop < frame.top || lineTop >= frame.bottom - cornerWidth)
        {
            // The line resets on the first draw, after drawViewfinder(), or once it reaches the
            // bottom corner band. With top 100, bottom 400, cornerWidth 12 and step 9, it runs
            // 100, 109, …, 388, then goes back to 100.
            lineTop = frame.top;
        } else
        {
            lineTop += lineStep;
        }
        paint.setColor(LINE_COLOR);
        // The line is cornerWidth / 2 + 1 thick (7 px for 12) and is inset by cornerWidth on both
        // sides so it stays between the vertical corner bars.
        canvas.drawRect(frame.left + cornerWidth, lineTop, frame.right - cornerWidth, lineTop + cornerWidth / 2 + 1, paint);

        // Only the frame area is invalidated, and every onDraw that gets this far schedules the
        // next one.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
