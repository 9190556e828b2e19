/*
 * Forwards a debounced click to CartActivity.toPay with the clicked view; ButterKnife's base class
 * drops repeat clicks that arrive before its re-enable step runs.
 */
package com.brarenia.two.activity;

import android.view.View;

//topay
class CartToPayListener extends butterknife.internal.DebouncingOnClickListener {
	final CartActivityBinding holder;
	final CartActivity activity;

	CartToPayListener(CartActivityBinding holder, CartActivity activity) {
		this.holder = holder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.toPay(view);
	}
}
