package com.brarenia.two.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

/**
 * Two pages stacked one above the other (its first two children), each as tall as the container:
 * the goods summary on top and the detail below. Pulling up at the end of the top page shows the
 * bottom page; pulling down at the start of the bottom page goes back. The container moves the
 * pages by scrolling itself, so the listener hears each move and each page change.
 */
public class ScrollViewContainer extends RelativeLayout {

    /** Fraction of the height a pull must pass to change page. */
    private static final float SWITCH_RATIO = 0.2f;
    /**
     * Milliseconds for a page to settle in showPage.
     */
    private static final int SCROLL_DURATION = 300;

    private final Scroller scroller;
    private final int touchSlop;
    private onScrollStateChangeListener listener;
    /**
     * 0 is the top page and 1 the bottom one; at rest scrollY is currentPage * height.
     */
    private int currentPage;
    /**
     * downY is where the gesture began, used for the slop test. lastY is where the last drag step
     * was measured from.
     */
    private float downY;
    private float lastY;
    /**
     * True while the container owns the gesture and moves the pages itself.
     */
    private boolean dragging;

    public ScrollViewContainer(Context context) {
        this(context, null);
    }

    public ScrollViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollStateChangeListener(onScrollStateChangeListener l) {
        listener = l;
    }

    /** Stops a page change that is still moving; called when the screen closes. */
    public void destroy() {
        // Stops the animation where it is, without jumping to its end. Dropping the listener means
        // no callbacks come after this.
        scroller.forceFinished(true);
        listener = null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child is measured to exactly the container's size, whatever its layout params.
        // With a 1920 px container, the second child lies from 1920 to 3840.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, top, child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
        // After a size change, the scroll is reset so the current page stays aligned to the new
        // height.
        if (changed) {
            scrollTo(0, currentPage * getHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With fewer than two pages there is nowhere to switch to, so touches stay with the
        // children.
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                // A touch during the settle animation stops it and takes the gesture at once, so
                // the finger catches the page where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                break;
        }
        // Once this returns true, the child gets ACTION_CANCEL and the rest of the gesture goes to
        // onTouchEvent.
        return dragging;
    }

    /** A pull starts past the end of the top page or before the start of the bottom one. */
    private void checkDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // Moves within the touch slop stay with the child, so taps still work. dy is measured from
        // the down point.
        if (!dragging && Math.abs(dy) > touchSlop) {
            // Direction 1 is downward content. The top page yields an upward pull only once it
            // can't scroll further down; the bottom page yields a downward pull only at its top.
            if (currentPage == 0 && dy < 0 && !canScroll(getChildAt(0), 1)) {
                dragging = true;
            } else if (currentPage == 1 && dy > 0 && !canScroll(getChildAt(1), -1)) {
                dragging = true;
            }
            if (dragging) {
                // The drag counts from here, not from downY, so the pages don't jump by the slop
                // distance.
                lastY = ev.getY();
            }
        }
    }

    /** Whether the page, or a shown view inside it (such as the detail WebView), can still scroll. */
    private static boolean canScroll(View v, int direction) {
        // Searched depth first. Any visible descendant that can still scroll keeps the gesture in
        // the page; hidden children are skipped.
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                // Claiming the down keeps the rest of the gesture coming here when no child took
                // it.
                return true;
            case MotionEvent.ACTION_MOVE:
                checkDrag(ev);
                if (!dragging) {
                    return true;
                }
                // A finger moving up gives a negative delta and so a larger scrollY, toward the
                // bottom page.
                int y = getScrollY() - (int) (ev.getY() - lastY);
                lastY = ev.getY();
                // Clamped between the top page fully shown (0) and the bottom page fully shown
                // (height), so there is no overscroll.
                scrollTo(0, Math.max(0, Math.min(getHeight(), y)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Distance from the current page's rest point. With height 1000 on page 0, a
                // scroll of 250 passes 200 and switches; 150 springs back.
                int pulled = getScrollY() - currentPage * getHeight();
                int target = currentPage;
                if (Math.abs(pulled) > getHeight() * SWITCH_RATIO) {
                    target = pulled > 0 ? 1 : 0;
                }
                // Also called when staying, to settle back to the rest point.
                showPage(target);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void showPage(int page) {
        int from = getScrollY();
        // startScroll takes a delta, not a target. invalidate leads to computeScroll, which moves
        // each frame.
        scroller.startScroll(0, from, 0, page * getHeight() - from, SCROLL_DURATION);
        invalidate();
        // The listener hears a change when the animation starts, not when it ends, and only if the
        // page really changes.
        if (page != currentPage) {
            currentPage = page;
            if (listener != null) {
                if (page == 1) {
                    listener.viewOpen();
                } else {
                    // The detail page is closed: it opens at its start next time.
                    listener.viewClose(getChildAt(1));
                }
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            // Keeps frames coming until the scroller finishes.
            postInvalidate();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Only an axis that moved is reported.
            if (l != oldl) {
                listener.onScrollXChanged(l, t, oldl, oldt);
            }
            if (t != oldt) {
                listener.onScrollYChanged(l, t, oldl, oldt);
            }
        }
    }

    /**
     * Told of the container's moves and of its page changes; a listener overrides what it needs.
     */
    public interface onScrollStateChangeListener {

        default void onScrollXChanged(int l, int t, int oldl, int oldt) {
        }

        default void onScrollYChanged(int l, int t, int oldl, int oldt) {
        }

        /** The top page is shown again; v is the bottom page. */
        default void viewClose(View v) {
        }

        /** The bottom page is shown. */
        default void viewOpen() {
        }
    }
}
