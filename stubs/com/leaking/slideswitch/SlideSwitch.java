// Stand-in for SlideSwitch (com.leaking.slideswitch, not served by any registry): an on/off switch
// view, written from the app's callers (BillActivity, BillSlideSwitchListener).
package com.leaking.slideswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A track with a round knob: a tap flips it; every change of state tells the listener. */
public class SlideSwitch extends View {

    public interface SlideListener {
        void open();

        void close();
    }

    private static final int COLOR_ON = Color.rgb(0x4C, 0xAF, 0x50);
    private static final int COLOR_OFF = Color.rgb(0xBD, 0xBD, 0xBD);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private SlideListener listener;
    private boolean open;

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    /** Sets the state and tells the listener (open or close), as a tap does. */
    public void setState(boolean open) {
        this.open = open;
        invalidate();
        if (listener != null) {
            if (open) {
                listener.open();
            } else {
                listener.close();
            }
        }
    }

    @Override
    public boolean performClick() {
        setState(!open);
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        paint.setColor(open ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        float radius = h / 2 - h / 10;
        // The knob jumps at once here; the library slides it.
        canvas.drawCircle(open ? w - h / 2 : h / 2, h / 2, radius, paint);
    }
}
