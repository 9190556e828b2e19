/*
 * Starts a new search when Enter is pressed in the search field: the trimmed text becomes
 * searchKeyword, paging restarts at 1, the list reloads and the keyboard closes.
 */
package com.brarenia.two.activity;

import android.view.KeyEvent;
import android.view.View;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.utils.KeyBoardUtils;

//搜索框的软键盘事件监听
class CategorySearchKeyListener implements View.OnKeyListener {
	final CategoryListActivity activity;

	CategorySearchKeyListener(CategoryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER) {
			// Acting only on ACTION_DOWN keeps one press from reloading the list twice.
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				LogUtils.e("按下了回车键!");
				activity.searchKeyword = activity.mEtSearch.getText().toString().trim();
				activity.isHomeSearch = true;
				activity.page = 1;
				activity.reloadList();
				KeyBoardUtils.closeKeybord(activity.mEtSearch, activity);
			}
		}
		return false;
	}

}
