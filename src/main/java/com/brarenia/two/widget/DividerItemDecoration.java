/*
 * Adds space pixels above every RecyclerView item except the one at position 0, and leaves the
 * other offsets at zero.
 */
package com.brarenia.two.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 除第一项外，每一项顶部留出间距
 *
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private int space = 0;

    public DividerItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Position 0 gets no gap; any other value, including NO_POSITION for a removed view, gets
        // the top space.
        if (recyclerView.getChildPosition(view) != 0)
            outRect.top = space;
    }
}
