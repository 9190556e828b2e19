/*
 * ExpandableListView that is always measured against an effectively unbounded height, so it sizes
 * itself to fit all its rows.
 */
package com.brarenia.two.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

public class AllExpandableListView extends ExpandableListView {

	public AllExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Let the list take the full height of all its items
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		// The size is shifted right by two because a measure spec stores its mode in the top two
		// bits.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

	}

}
