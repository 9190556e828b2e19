// Stand-in for the PullToRefresh library fork (not served by any registry): pull-to-refresh around a
// WrapRecyclerView, written from the app's callers.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import com.kevin.wraprecyclerview.WrapRecyclerView;

public class PullToRefreshRecyclerView extends PullToRefreshBase<WrapRecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WrapRecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        WrapRecyclerView recyclerView = new WrapRecyclerView(context, attrs);
        recyclerView.setId(NO_ID);
        return recyclerView;
    }
}
