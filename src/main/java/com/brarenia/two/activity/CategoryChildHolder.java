/*
 * Holds the cached GridView of a category child row, together with its owning adapter.
 */
package com.brarenia.two.activity;

import android.widget.GridView;

class CategoryChildHolder {
	GridView grid;
	final CategoryAdapter outer;

	CategoryChildHolder(CategoryAdapter outer) {
		this.outer=outer;
	}
}
