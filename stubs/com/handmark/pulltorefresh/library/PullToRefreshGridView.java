// Stand-in for the PullToRefresh library fork (not served by any registry): pull-to-refresh around
// the fork's HeaderGridView, written from the app's callers.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.internal.HeaderGridView;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        this(context, null);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new HeaderGridView(context, attrs);
        gridView.setId(android.R.id.list);
        return gridView;
    }
}
