package com.brarenia.two.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The SMS code countdown. At rest it reads "90s" (the callers send a code only when it does);
 * startTime() counts down once a second ("89s" ... "1s"), with the button disabled, and then
 * returns to "90s".
 */
public class TimeButton extends Button {

    /**
     * In seconds.
     */
    private static final int LENGTH = 90;
    private int remaining;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The first tick runs at once from startTime, so "89s" shows immediately. The reset to
            // "90s" comes 89 seconds after startTime.
            remaining--;
            if (remaining <= 0) {
                reset();
            } else {
                setText(remaining + "s");
                postDelayed(this, 1000L);
            }
        }
    };

    public TimeButton(Context context) {
        super(context);
        reset();
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        reset();
    }

    public void startTime() {
        // Removing first makes a second call restart the count, instead of two ticks running at
        // double speed.
        removeCallbacks(tick);
        remaining = LENGTH;
        setEnabled(false);
        tick.run();
    }

    private void reset() {
        removeCallbacks(tick);
        // 0 means no countdown is running.
        remaining = 0;
        setText(LENGTH + "s");
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, a posted tick would keep running after the screen closes.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
