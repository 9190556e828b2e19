/*
 * A GridView that measures with a very large AT_MOST height, so it reports the height of all its
 * rows instead of a scrollable window, for use inside a scrolling parent.
 */
package com.brarenia.two.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class LargeGridView extends GridView {

    public LargeGridView(Context context) {
        super(context);
    }

    public LargeGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits beside the two mode bits of a MeasureSpec.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
