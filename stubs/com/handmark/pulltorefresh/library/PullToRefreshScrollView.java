// Stand-in for the PullToRefresh library fork (not served by any registry): pull-to-refresh around a
// MyScrollView; the content declared inside it in XML goes into the scroll view. Written from the
// app's callers.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

public class PullToRefreshScrollView extends PullToRefreshBase<MyScrollView> {

    public PullToRefreshScrollView(Context context) {
        this(context, null);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected MyScrollView createRefreshableView(Context context, AttributeSet attrs) {
        MyScrollView scrollView = new MyScrollView(context, attrs);
        scrollView.setId(NO_ID);
        return scrollView;
    }
}
