/*
 * A RecyclerView that never intercepts or consumes touches, leaving them to its children and its
 * parent. It measures with a very large AT_MOST height, so it lays out all items at full height
 * inside a scrolling parent.
 */
package com.brarenia.two.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyRecyclerView extends RecyclerView{

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false lets touches reach the item views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Unconsumed events return to the parent, so this view never scrolls by touch.
        return false;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // MAX_VALUE >> 2 is the largest size that fits beside a MeasureSpec's mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
