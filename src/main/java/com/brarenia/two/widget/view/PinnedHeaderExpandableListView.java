package com.brarenia.two.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that keeps the header of the group being read pinned at its top. The
 * listener makes the header view once and fills it whenever another group reaches the top; the next
 * group's own header pushes the pinned one up as it arrives.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {

    private OnHeaderUpdateListener headerUpdateListener;
    private View header;
    private int pinnedGroup = -1;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        // The header view is made once per listener and refilled after that.
        header = listener == null ? null : listener.getPinnedHeader();
        pinnedGroup = -1;
        requestLayout();
        invalidate();
    }

    private void measureHeader() {
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        // The header is as wide as the list inside its padding and as tall as its content.
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        // Laid out at 0,0; dispatchDraw moves the canvas to place it.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows, so the header covers them.
        super.dispatchDraw(canvas);
        if (header == null || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        long packed = getExpandableListPosition(first);
        if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_NULL) {
            // A list header (not a group) is at the top.
            return;
        }
        int group = getPackedPositionGroup(packed);
        // Refilled only when another group reaches the top, or when it has not been measured yet
        // (width 0).
        if (group != pinnedGroup || header.getWidth() == 0) {
            pinnedGroup = group;
            headerUpdateListener.updatePinnedHeader(header);
            measureHeader();
        }
        int offset = 0;
        // When the next group's row is on screen and its top is within the header's height, the
        // pinned header is pushed up by the overlap. Example: header 40, next top 25 gives offset
        // -15.
        int nextGroupFlat = getFlatListPosition(getPackedPositionForGroup(group + 1));
        View nextGroupView = getChildAt(nextGroupFlat - first);
        if (nextGroupView != null && nextGroupFlat > first && nextGroupView.getTop() < header.getHeight()) {
            offset = nextGroupView.getTop() - header.getHeight();
        }
        int save = canvas.save();
        canvas.translate(getPaddingLeft(), offset);
        // Draws nothing of the header outside its own bounds.
        canvas.clipRect(0, 0, header.getWidth(), header.getHeight());
        header.draw(canvas);
        canvas.restoreToCount(save);
    }

    public interface OnHeaderUpdateListener {
        /** Makes the pinned header view (called once per listener). */
        View getPinnedHeader();

        /** Fills the pinned header for the group now at the top. */
        void updatePinnedHeader(View headerView);
    }
}
