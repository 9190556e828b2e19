/*
 * A row's back part is uncovered by dragging its front sideways. On release the row either stays
 * open by the back part's full width or slides shut. Which rows are open is kept in opened by
 * adapter position. syncRows writes that state onto the rows on screen after every layout and
 * scroll, since rows are reused for other positions. Choice-mode callbacks reach the swipe
 * listener through the MultiChoiceModeListener set in setSwipeListViewListener. Taps that land on
 * an open row outside its front are reported as back-part taps.
 */
package com.brarenia.two.widget.swipelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose rows slide sideways to uncover a back part (such as a delete button). A row is a
 * ViewGroup whose first child is the back part and whose last child, drawn over it, is the front;
 * a swipe moves the front by the back part's width. The swipe mode says which way rows may open.
 * Open rows are kept by position and closed when the list's data changes.
 */
public class SwipeListView extends ListView {

    /**
     * LEFT allows a negative translation (front moved left), RIGHT a positive one and BOTH either.
     * NONE makes startSwipe refuse every swipe.
     */
    public static final int SWIPE_MODE_NONE = 0;
    public static final int SWIPE_MODE_BOTH = 1;
    public static final int SWIPE_MODE_RIGHT = 2;
    public static final int SWIPE_MODE_LEFT = 3;
    /**
     * Length in milliseconds of the open and close slides started by closeAnimate and
     * onTouchEvent.
     */
    private static final long ANIMATION_TIME = 200L;

    /**
     * A drag must move further than this sideways before startSwipe takes it, so the small drift
     * of a tap or a vertical scroll never opens a row.
     */
    private final int touchSlop;
    /** position -> -1 opened to the left, 1 opened to the right. */
    private final SparseIntArray opened = new SparseIntArray();
    private int swipeMode = SWIPE_MODE_LEFT;
    private BaseSwipeListViewListener swipeListener;
    private ListAdapter observedAdapter;
    /**
     * Positions may mean other items after any data change, so every row is marked shut. syncRows
     * then snaps the shown fronts to 0, because a position missing from opened reads as 0.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            opened.clear();
            syncRows();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };
    /**
     * Gesture state set on each down: the touch point, the row under it, and that row front's
     * translation.
     */
    private float downX;
    private float downY;
    private int downPosition = INVALID_POSITION;
    /**
     * Starting from the front's current translation lets a drag on an open row carry on from its
     * open spot instead of from 0.
     */
    private float startTranslation;
    private boolean swiping;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListViewListener(BaseSwipeListViewListener listener) {
        swipeListener = listener;
        // Callbacks only run while the list's choice mode is CHOICE_MODE_MULTIPLE_MODAL; this
        // replaces any multi-choice listener set before.
        setMultiChoiceModeListener(new MultiChoiceModeListener() {
            @Override
            public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
                swipeListener.onChoiceChanged(position, checked);
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Open rows are shut before the action mode shows, so checked rows display their
                // fronts.
                closeOpenedItems();
                swipeListener.onChoiceStarted();
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // False tells the action mode that nothing in its menu was changed.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
                swipeListener.onChoiceEnded();
            }
        });
    }

    /** SWIPE_MODE_NONE, _BOTH, _RIGHT or _LEFT. */
    public void setSwipeMode(int mode) {
        swipeMode = mode;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The observer moves from the old adapter to the new one, so only the current adapter's
        // changes close rows.
        if (observedAdapter != null) {
            observedAdapter.unregisterDataSetObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Saved positions belong to the old data.
        opened.clear();
        super.setAdapter(adapter);
    }

    /** Closes every open row. */
    public void closeOpenedItems() {
        closeOpenedItems(INVALID_POSITION);
    }

    /** Closes every open row but the one at except. */
    public void closeOpenedItems(int except) {
        // Counts down because closeAnimate deletes the entry at i, which shifts only the entries
        // after it, and those were already visited. With except = INVALID_POSITION (-1) no real
        // position matches, so every row closes.
        for (int i = opened.size() - 1; i >= 0; i--) {
            int position = opened.keyAt(i);
            if (position != except) {
                closeAnimate(position);
            }
        }
    }

    /** Slides the row at position shut. */
    public void closeAnimate(int position) {
        // The entry is removed before the view is looked up. A row scrolled off screen (front
        // null) is therefore still shut when syncRows meets it again.
        opened.delete(position);
        View front = frontOf(rowAt(position));
        if (front != null) {
            front.animate().translationX(0).setDuration(ANIMATION_TIME);
        }
    }

    private View rowAt(int position) {
        // Child index is the position minus the first visible one: with first visible 10, position
        // 12 is child 2. Positions off screen make getChildAt return null.
        return getChildAt(position - getFirstVisiblePosition());
    }

    private static View frontOf(View row) {
        // Rows that are not ViewGroups with two or more children have no front and cannot be
        // swiped.
        if (!(row instanceof ViewGroup) || ((ViewGroup) row).getChildCount() < 2) {
            return null;
        }
        ViewGroup group = (ViewGroup) row;
        return group.getChildAt(group.getChildCount() - 1);
    }

    private static int openWidth(View row) {
        // Callers only pass rows that frontOf accepted, so the cast holds. Example: a 180 px back
        // part in a 1080 px row opens by 180 px.
        return Math.min(((ViewGroup) row).getChildAt(0).getWidth(), row.getWidth());
    }

    private boolean allowed(float translation) {
        // The check is on where the front would end up, not on the finger's direction, so an open
        // row may be pushed back towards 0.
        if (translation < 0) {
            return swipeMode == SWIPE_MODE_LEFT || swipeMode == SWIPE_MODE_BOTH;
        }
        if (translation > 0) {
            return swipeMode == SWIPE_MODE_RIGHT || swipeMode == SWIPE_MODE_BOTH;
        }
        // Zero is allowed in every mode, so a row can always be dragged shut.
        return true;
    }

    /** Rows are reused for other positions: each shown row gets its position's open state. */
    private void syncRows() {
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            View front = frontOf(row);
            // The row under the finger is skipped during a drag, so a layout mid-drag does not
            // snap it back.
            if (front == null || (swiping && getFirstVisiblePosition() + i == downPosition)) {
                continue;
            }
            // opened holds -1, 0 or 1: a row open to the left with a 180 px back part gets -180.
            float target = opened.get(getFirstVisiblePosition() + i) * openWidth(row);
            // A recycled row still animating, or showing another position's state, is stopped and
            // set straight to its target.
            if (front.getTranslationX() != target) {
                front.animate().cancel();
                front.setTranslationX(target);
            }
        }
    }

    @Override
    protected void layoutChildren() {
        // Reapplies open states after ListView has rebound and placed its rows.
        super.layoutChildren();
        syncRows();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // AbsListView calls this whenever its rows move.
        super.onScrollChanged(l, t, oldl, oldt);
        syncRows();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true on a move takes the rest of the gesture from the row's children, so later
        // events reach onTouchEvent.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                // Off a row this is INVALID_POSITION; rowAt then yields null, so startTranslation
                // is 0.
                downPosition = pointToPosition((int) downX, (int) downY);
                View front = frontOf(rowAt(downPosition));
                startTranslation = front == null ? 0 : front.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (startSwipe(ev)) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean startSwipe(MotionEvent ev) {
        // Returns swiping unchanged when no new swipe may start: disabled mode, a touch off any
        // row, or a modal choice mode with items checked.
        if (swiping || swipeMode == SWIPE_MODE_NONE || downPosition == INVALID_POSITION
                || getChoiceMode() == AbsListView.CHOICE_MODE_MULTIPLE_MODAL && getCheckedItemCount() > 0) {
            return swiping;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Example with touchSlop 16 in LEFT mode: dx -30, dy 10 on a closed row gives -30, which
        // is allowed, so the swipe starts. On a row open at -180, dx +30 gives -150, still
        // allowed, so the row can be pushed shut.
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)
                && frontOf(rowAt(downPosition)) != null && allowed(startTranslation + dx)) {
            swiping = true;
            // Moving the reference point to here keeps the front from jumping by the slop distance
            // already travelled.
            downX = ev.getX();
            // Keeps parents such as a pager from taking the sideways drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Reached when no child took the down, so onInterceptTouchEvent did not see the moves.
        if (!swiping && action == MotionEvent.ACTION_MOVE && startSwipe(ev)) {
            // The list stops its own tracking (scroll, pressed row) once the row is swiped.
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        if (swiping) {
            // The row may have scrolled away or been rebound; the drag then just ends.
            View row = rowAt(downPosition);
            View front = frontOf(row);
            if (front == null) {
                swiping = false;
                return true;
            }
            int width = openWidth(row);
            if (action == MotionEvent.ACTION_MOVE) {
                // The front follows the finger and is clamped to one back-part width either way.
                // With width 180 and a finger move of -250 it stops at -180. A direction the mode
                // forbids holds it at 0.
                float t = startTranslation + ev.getX() - downX;
                t = Math.max(-width, Math.min(width, t));
                front.setTranslationX(allowed(t) ? t : 0);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                swiping = false;
                float t = front.getTranslationX();
                // Past half the width the row opens, otherwise it closes: with width 180, -100
                // opens left and -80 slides shut.
                if (Math.abs(t) > width / 2f) {
                    int direction = t < 0 ? -1 : 1;
                    // onOpened fires only when the row was not already open that way, so
                    // re-settling an open row reports nothing.
                    boolean wasOpen = opened.get(downPosition) == direction;
                    opened.put(downPosition, direction);
                    front.animate().translationX(direction * width).setDuration(ANIMATION_TIME);
                    if (!wasOpen && swipeListener != null) {
                        swipeListener.onOpened(downPosition, direction > 0);
                    }
                } else {
                    closeAnimate(downPosition);
                }
            }
            return true;
        }
        // A back-part tap needs a plain up with no swipe, on a row open at the down, with a
        // listener set.
        if (action == MotionEvent.ACTION_UP && downPosition != INVALID_POSITION
                && opened.get(downPosition) != 0 && swipeListener != null) {
            // A tap that reached the list on an open row, outside the front, is on the back part.
            View front = frontOf(rowAt(downPosition));
            // The front's bounds are shifted by its translation. A front spanning 0..1080 moved
            // -180 covers -180..900, so x above 900 is on the back part.
            if (front != null && (ev.getX() < front.getLeft() + front.getTranslationX()
                    || ev.getX() > front.getRight() + front.getTranslationX())) {
                swipeListener.onClickBackView(downPosition);
            }
        }
        // All other events go to ListView, so taps on closed rows still become item clicks.
        return super.onTouchEvent(ev);
    }
}
