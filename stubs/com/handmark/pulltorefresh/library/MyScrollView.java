// Stand-in for the PullToRefresh library fork (not served by any registry): the fork's ScrollView
// that reports its scrolling, written from the app's callers (H5HomeFragment, ScrollGradientListener).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    /** Told of every scroll position, and of reaching or leaving the bottom of the content. */
    public interface OnScrollListener {
        void onScroll(int scrollY);

        void onScrollToBottom(boolean atBottom);
    }

    private OnScrollListener onScrollListener;
    private boolean atBottom;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener == null) {
            return;
        }
        onScrollListener.onScroll(t);
        boolean bottom = !canScrollVertically(1);
        if (bottom != atBottom) {
            atBottom = bottom;
            onScrollListener.onScrollToBottom(bottom);
        }
    }
}
