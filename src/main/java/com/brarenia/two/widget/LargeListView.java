/*
 * A ListView that measures with a very large AT_MOST height, so it reports the height of every row
 * at once, for use inside a scrolling parent.
 */
package com.brarenia.two.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class LargeListView extends ListView {

    public LargeListView(Context context) {
        super(context);
    }

    public LargeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 keeps the size inside the bits that a MeasureSpec leaves for it, clear of
        // the mode bits.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
