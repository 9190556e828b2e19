/*
 * Forwards a debounced click to CartActivity.checkedAll with the clicked view; the stored binding
 * isn't read here.
 */
package com.brarenia.two.activity;

import android.view.View;

//checkAll
class CartCheckAllListener extends butterknife.internal.DebouncingOnClickListener {
	final CartActivityBinding holder;
	final CartActivity activity;

	CartCheckAllListener(CartActivityBinding holder, CartActivity activity) {
		this.holder = holder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.checkedAll(view);
	}
}
