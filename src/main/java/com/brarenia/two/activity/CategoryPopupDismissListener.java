/*
 * When the popup is dismissed, clears the activity's isPopupShowing flag, resets mArraw to the
 * arraw_bottom image and makes mIbRight visible again.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.R;

//popupwindow消失事件
class CategoryPopupDismissListener implements PopupWindow.OnDismissListener {
	final CategoryListActivity activity;

	CategoryPopupDismissListener(CategoryListActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onDismiss() {
		activity.isPopupShowing=false;
		LogUtils.i("--hidePop3_arraw_bottom:false");
		activity.mArraw.setImageResource(R.drawable.arraw_bottom);
		activity.mIbRight.setVisibility(View.VISIBLE);
	}
}
