/*
 * A RecyclerView that attaches grid-style layout-animation parameters to its children, so a
 * GridLayoutAnimationController can stagger them by column. It accepts only a LinearLayoutManager
 * and throws on anything else. Parameters are built only when an adapter is set and the manager is
 * linear; otherwise the default list parameters are used.
 */
package com.brarenia.two.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

public class ListRecyclerView extends RecyclerView {
    public ListRecyclerView(Context context) {
        super(context);
    }

    public ListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params,
                                                   int index, int count) {
        // Lay the children out as grid animation parameters, one column per visible child
        if (getAdapter() == null || !(getLayoutManager() instanceof LinearLayoutManager)) {
            // Without an adapter or linear manager, default parameters are kept.
            super.attachLayoutAnimationParameters(child, params, index, count);
        } else {
            GridLayoutAnimationController.AnimationParameters controllerParams =
                    (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
            // Existing parameters on the child are reused so they are not reallocated on every
            // layout pass.
            if (controllerParams == null) {
                controllerParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = controllerParams;
            }

            // The column count is the number of children the manager holds, so with all children
            // attached each child is its own column.
            final int columns = getLayoutManager().getChildCount();
            controllerParams.count = count;
            controllerParams.index = index;
            controllerParams.columnsCount = columns;
            // Numbers columns from the end. With count 4, columns 4 and index 1: (4-1-1)%4=2, so
            // column=4-2-1=1. With count 6, columns 4 and index 0: 5%4=1, so column=2.
            controllerParams.column = columns - (count-1 - index) % columns - 1;
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        // instanceof is false for null, so passing null also throws.
        if (!(layout instanceof LinearLayoutManager)) {
            throw new ClassCastException("You should only use a LinearLayoutManager with " +
                    "GridRecyclerView.");
        }
        super.setLayoutManager(layout);
    }
}
