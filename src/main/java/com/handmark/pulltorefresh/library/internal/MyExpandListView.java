/*
 * ExpandableListView subclass with no behavior of its own; it only forwards the three standard
 * constructors.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * All list behavior comes unchanged from ExpandableListView.
 */
public class MyExpandListView extends ExpandableListView {

	public MyExpandListView(Context paramContext) {
		super(paramContext);
	}

	public MyExpandListView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public MyExpandListView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

}
