/*
 * Item views come from a WheelViewAdapter; one view, itemView, is handed back as convertView and
 * reused to draw every row in turn. The position is currentItem plus scrollingOffset. turnBy moves
 * the offset and, past half an item, moves the current item and takes whole item heights off the
 * offset. On release a Scroller runs the offset back to 0, and computeScroll copies its value each
 * frame. Every change of current item goes through setCurrentItem, which tells the listeners.
 */
package com.brarenia.two.widget.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.brarenia.two.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picking wheel: a few items are visible, the current one in the middle between two
 * lines. Dragging turns it, and on release it settles on the nearest item. Each change of the
 * current item is reported to the changing listeners.
 */
public class WheelView extends View {

    /**
     * Used only by setVisibleItems(); before that call the wheel shows 5.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 7;
    private static final int LINE_COLOR = 0xFF999999;
    private static final int SETTLE_DURATION = 200;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private WheelViewAdapter viewAdapter;
    private View itemView;
    private int visibleItems = 5;
    private int currentItem;
    private int itemHeight;
    /** Pixels the wheel is turned past the current item (positive: towards the next ones). */
    private int scrollingOffset;
    private float lastY;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Re-clamps the current item to the new count; a shorter list moves it to the last
            // item and tells the listeners.
            setCurrentItem(currentItem);
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // Zero forces itemHeight to be measured again from the new adapter's first item.
        itemHeight = 0;
        scrollingOffset = 0;
        // With an empty adapter, min gives -1 and max raises it to 0.
        currentItem = Math.max(0, Math.min(currentItem, itemsCount() - 1));
        requestLayout();
        invalidate();
    }

    /** Shows the default number of items (DEFAULT_VISIBLE_ITEMS). */
    public void setVisibleItems() {
        visibleItems = DEFAULT_VISIBLE_ITEMS;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // With 10 items, index 12 becomes 9. The offset is cleared, and listeners hear only a real
        // change.
        index = Math.max(0, Math.min(index, count - 1));
        scrollingOffset = 0;
        if (index != currentItem) {
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, currentItem);
            }
        }
        invalidate();
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Indices outside the list, or a null from getItem, give the adapter's empty item, so rows
     * beyond the ends draw blank.
     */
    private View itemAt(int index) {
        View view = null;
        if (index >= 0 && index < itemsCount()) {
            view = viewAdapter.getItem(index, itemView, null);
        }
        if (view == null && viewAdapter != null) {
            view = viewAdapter.getEmptyItem(itemView, null);
        }
        itemView = view;
        return view;
    }

    private int itemHeight(int width) {
        // Measured once from item 0 at the given width with unconstrained height, and cached until
        // setViewAdapter clears it.
        if (itemHeight == 0 && itemsCount() > 0) {
            View view = itemAt(0);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = view.getMeasuredHeight();
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: items 40 px tall, 5 visible and no padding ask for 200 px.
        int wanted = itemHeight(width) * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = itemHeight(width);
        if (height == 0) {
            return;
        }
        int center = getHeight() / 2;
        // One extra row on each side is drawn so rows sliding in during a turn are not blank: 5
        // visible draws current-3 to current+3.
        int half = visibleItems / 2 + 1;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View view = itemAt(i);
            if (view == null) {
                continue;
            }
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
            // Example: view height 200 and rows 40 px tall put the current row's top at 80 minus
            // the offset and the next at 120. The lines below fall at 80 and 120.
            int top = center - height / 2 + (i - currentItem) * height - scrollingOffset;
            int save = canvas.save();
            canvas.translate(0, top);
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
        canvas.drawLine(0, center - height / 2, width, center - height / 2, linePaint);
        canvas.drawLine(0, center + height / 2, width, center + height / 2, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are ignored until there are items and their height has been measured.
        if (itemsCount() == 0 || itemHeight == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps a scrolling parent from taking the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy, which turns towards the following
                // items.
                turnBy((int) (lastY - event.getY()));
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Runs the offset from its value to 0. The offset stays within half an item, so
                // the item in the middle is already currentItem and settling only slides it into
                // place.
                scroller.startScroll(0, scrollingOffset, 0, -scrollingOffset, SETTLE_DURATION);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Turns the wheel by dy pixels; whole items passed change the current item. */
    private void turnBy(int dy) {
        int offset = scrollingOffset + dy;
        // Example with 40 px items: offset 25 rounds to 1 step, so target is current+1 and 15 px
        // is left over (offset -15). At item 0, an offset of -30 gives target 0 and is then
        // cleared to 0.
        int steps = Math.round((float) offset / itemHeight);
        int target = Math.max(0, Math.min(currentItem + steps, itemsCount() - 1));
        offset -= (target - currentItem) * itemHeight;
        // No turning beyond the first or the last item.
        if (target == 0 && offset < 0 || target == itemsCount() - 1 && offset > 0) {
            offset = 0;
        }
        setCurrentItem(target);
        // Set after setCurrentItem, because that call clears the offset.
        scrollingOffset = offset;
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Called while drawing; postInvalidate asks for the next frame until the scroller
        // finishes.
        if (scroller.computeScrollOffset()) {
            scrollingOffset = scroller.getCurrY();
            postInvalidate();
        }
    }
}
