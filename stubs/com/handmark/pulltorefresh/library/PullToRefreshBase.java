// Stand-in for the PullToRefresh library fork (com.handmark.pulltorefresh.library, not served by any
// registry): the pull-to-refresh container, written from the app's callers and the fork's own
// internal loading layouts (src/main/java/com/handmark/pulltorefresh/library/internal).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.CustomLoadMoreLayout;
import com.handmark.pulltorefresh.library.internal.JingDongHeaderLayout;

/**
 * A vertical container: loading header, the refreshable view, loading footer. The header and footer
 * sit outside the visible area until the refreshable view is at its start (or end) and the user
 * pulls; pulling further than the loading layout's content size and releasing starts a refresh,
 * which shows the layout's refreshing state and calls the listener. {@link #onRefreshComplete()}
 * hides it again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** How much a finger move is damped before it moves the content. */
    static final float FRICTION = 2.0f;

    public enum Mode {
        /** Pull down at the top to refresh. */
        PULL_FROM_START,
        /** Pull up at the bottom to load more. */
        PULL_FROM_END,
        /** Both directions. */
        BOTH;

        /** Older name of {@link #PULL_FROM_START}. */
        public static final Mode PULL_DOWN_TO_REFRESH = PULL_FROM_START;

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final FrameLayout refreshableViewWrapper;
    private final LoadingLayoutBase headerLayout;
    private final LoadingLayoutBase footerLayout;
    private final int touchSlop;

    private Mode mode = Mode.PULL_FROM_START;
    /** The side being pulled or refreshing: PULL_FROM_START or PULL_FROM_END. */
    private Mode currentMode = Mode.PULL_FROM_START;
    private State state = State.RESET;

    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;

    private boolean beingDragged;
    private float initialY;
    private float lastY;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerLayout = new JingDongHeaderLayout(context, Mode.PULL_FROM_START);
        footerLayout = new CustomLoadMoreLayout(context, Mode.PULL_FROM_END);
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        super.addView(headerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        super.addView(refreshableViewWrapper, -1,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(footerLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    /** Creates the view that scrolls inside this container; the XML attributes are passed on to it. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its first content, so a pull down may start. */
    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    /** Whether the refreshable view shows its last content, so a pull up may start. */
    protected boolean isReadyForPullEnd() {
        return !refreshableView.canScrollVertically(1);
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    /** Children declared in XML go into the refreshable view (e.g. a ScrollView's content). */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup so can't addView");
        }
    }

    public final void setMode(Mode mode) {
        if (mode != this.mode) {
            this.mode = mode;
            updateLoadingLayoutsSize();
        }
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    public final boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    /** Ends a refresh: the loading layouts reset and the content scrolls back. Safe when idle. */
    public final void onRefreshComplete() {
        if (isRefreshing()) {
            setState(State.RESET);
        }
    }

    /** Starts a refresh from the top as if the user had pulled down and released. */
    public final void autoRefresh() {
        if (!isRefreshing()) {
            currentMode = Mode.PULL_FROM_START;
            setState(State.REFRESHING);
        }
    }

    final void setState(State newState) {
        state = newState;
        LoadingLayoutBase layout = currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
        switch (newState) {
            case RESET:
                beingDragged = false;
                headerLayout.reset();
                footerLayout.reset();
                // The library animates the content back to rest with a smooth scroll when a pull
                // or refresh ends. This stub jumps there at once.
                scrollTo(0, 0);
                break;
            case PULL_TO_REFRESH:
                layout.pullToRefresh();
                break;
            case RELEASE_TO_REFRESH:
                layout.releaseToRefresh();
                break;
            case REFRESHING:
                layout.refreshing();
                int size = layout.getContentSize();
                // The library smooth-scrolls to the refreshing position and calls the refresh
                // listener only when that scroll finishes. This stub jumps there and calls the
                // listener straight away.
                scrollTo(0, currentMode == Mode.PULL_FROM_END ? size : -size);
                callRefreshListener();
                break;
        }
    }

    private void callRefreshListener() {
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            if (currentMode == Mode.PULL_FROM_END) {
                onRefreshListener2.onPullUpToRefresh(this);
            } else {
                onRefreshListener2.onPullDownToRefresh(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            beingDragged = false;
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            initialY = lastY = event.getY();
            beingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE && !beingDragged) {
            startDragIfPulled(event);
        }
        return beingDragged;
    }

    /** A move past the touch slop toward a side that may be pulled starts the drag. */
    private void startDragIfPulled(MotionEvent event) {
        float dy = event.getY() - lastY;
        // By default the library starts a drag only when the vertical move is also larger than the
        // horizontal one. This stub ignores horizontal movement, so a diagonal swipe past the slop
        // can start a pull.
        if (Math.abs(dy) > touchSlop) {
            if (dy > 0 && mode.showHeader() && isReadyForPullStart()) {
                currentMode = Mode.PULL_FROM_START;
                beingDragged = true;
            } else if (dy < 0 && mode.showFooter() && isReadyForPullEnd()) {
                currentMode = Mode.PULL_FROM_END;
                beingDragged = true;
            }
            if (beingDragged) {
                lastY = event.getY();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart() || isReadyForPullEnd()) {
                    initialY = lastY = event.getY();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    startDragIfPulled(event);
                }
                if (beingDragged) {
                    lastY = event.getY();
                    pullEvent();
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if (state == State.RELEASE_TO_REFRESH) {
                        setState(State.REFRESHING);
                    } else {
                        setState(State.RESET);
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /** Moves the content with the finger and switches between "pull" and "release" labels. */
    private void pullEvent() {
        int scroll;
        LoadingLayoutBase layout;
        if (currentMode == Mode.PULL_FROM_END) {
            scroll = Math.round(Math.max(initialY - lastY, 0) / FRICTION);
            layout = footerLayout;
        } else {
            scroll = Math.round(Math.min(initialY - lastY, 0) / FRICTION);
            layout = headerLayout;
        }
        int max = getHeight() > 0 ? Math.round(getHeight() / FRICTION) : Integer.MAX_VALUE;
        scroll = Math.max(-max, Math.min(max, scroll));
        scrollTo(0, scroll);
        if (scroll == 0) {
            return;
        }
        int contentSize = layout.getContentSize();
        int distance = Math.abs(scroll);
        layout.onPull(contentSize > 0 ? distance / (float) contentSize : 1f);
        if (state != State.PULL_TO_REFRESH && distance < contentSize) {
            setState(State.PULL_TO_REFRESH);
        } else if (state != State.RELEASE_TO_REFRESH && distance >= contentSize) {
            setState(State.RELEASE_TO_REFRESH);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new Runnable() {
            @Override
            public void run() {
                updateLoadingLayoutsSize();
            }
        });
    }

    /**
     * The header and footer are as tall as the longest pull and are pushed out of sight by negative
     * padding; the refreshable view takes the container's whole height.
     */
    private void updateLoadingLayoutsSize() {
        int height = getHeight();
        if (height == 0) {
            return;
        }
        int pull = Math.round(height / FRICTION);
        int headerHeight = mode.showHeader() ? pull : 0;
        int footerHeight = mode.showFooter() ? pull : 0;
        headerLayout.getLayoutParams().height = headerHeight;
        footerLayout.getLayoutParams().height = footerHeight;
        refreshableViewWrapper.getLayoutParams().height = height;
        setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), -footerHeight);
        requestLayout();
    }
}
