package com.brarenia.two.widget.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A banner pager that turns to the next page every few seconds between startAutoScroll() and
 * stopAutoScroll(). With cycling on, the last page is followed by the first. A touch holds the
 * turning until the finger lifts.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Milliseconds.
     */
    public static final long DEFAULT_INTERVAL = 3000L;

    private long interval = DEFAULT_INTERVAL;
    private boolean cycle;
    private boolean autoScroll;
    /**
     * True while the latest event is a down or a move.
     */
    private boolean touching;
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // During a touch the turn is skipped but the task keeps its rhythm, so turning resumes
            // at the next interval after the finger lifts.
            if (autoScroll && !touching) {
                scrollOnce();
            }
            // Re-posts only while on, so a run already under way when stopAutoScroll is called
            // doesn't post again.
            if (autoScroll) {
                postDelayed(this, interval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Turns cycling on: the last page is followed by the first. */
    public void setCycle() {
        cycle = true;
    }

    /** Sets the time between turns to the default, DEFAULT_INTERVAL. */
    public void setInterval() {
        interval = DEFAULT_INTERVAL;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing first keeps repeated starts from queuing several tasks, which would turn the
        // pages faster.
        removeCallbacks(scrollTask);
        postDelayed(scrollTask, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(scrollTask);
    }

    private void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        // With 0 or 1 pages there is nothing to turn to.
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        // Without cycling, the pager rests on the last page while the task keeps running.
        if (next >= adapter.getCount()) {
            if (!cycle) {
                return;
            }
            next = 0;
        }
        setCurrentItem(next, true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // autoScroll stays set, but a re-attached pager turns again only after startAutoScroll.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
