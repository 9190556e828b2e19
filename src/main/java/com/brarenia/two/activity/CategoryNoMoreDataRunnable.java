/*
 * Runs on the main thread when a list response reports no more data. It hides the loading views,
 * then shows a toast if needRestorePosition is set (a load-more request), or shows the empty view
 * if it is not.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.utils.UIUtils;

class CategoryNoMoreDataRunnable implements Runnable{
	final CategoryResultCallback outer;

	CategoryNoMoreDataRunnable(CategoryResultCallback outer) {
		this.outer=outer;
	}

	@Override
	public void run() {
		outer.activity.mLlLoadingAll.hideAll();
		if(outer.activity.needRestorePosition){
			UIUtils.showToastSafe(outer.activity.getString(R.string.getAllproduct),2);
		}else{
			outer.activity.mEmptyView.setVisibility(View.VISIBLE);
		}
	}
}
