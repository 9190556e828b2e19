/*
 * Caches a group row's title and its up and down arrow views for CategoryAdapter.getGroupView.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.TextView;

class CategoryGroupHolder extends CategoryChildHolder {
	TextView title;
	View arrowDown;
	View arrowUp;
	final CategoryAdapter outer2;

	CategoryGroupHolder(CategoryAdapter outer2) {
		super(outer2);
		this.outer2 = outer2;
	}
}
