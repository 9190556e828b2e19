/*
 * Toggles the cart between its normal and edit states when the title bar's right text is tapped;
 * that text is the only record of the current state.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.utils.UIUtils;

/**
 * 编辑状态
 */
class CartEditClickListener implements View.OnClickListener {
    final CartActivity activity;

    CartEditClickListener(CartActivity cartActivity) {
        activity = cartActivity;
    }

    @Override
    public void onClick(View v) {
        if (activity.adapter != null) {
            // A label of "编辑" means the cart is not yet in edit state. The click switches the
            // label, closes any open swipe row, calls setAllChecked(true) and sets swipe mode 0.
            // Any other label reverses this: setAllChecked(false) and swipe mode 3.
            if ("编辑".contentEquals(activity.mTitleBar.getTvRight().getText())) {
                activity.mTitleBar.setRightText("完成");
                activity.mSpCart.closeOpenedItems();
                activity.adapter.setAllChecked(true);
                activity.mSpCart.setSwipeMode(0);
            } else {
                activity.mTitleBar.setRightText("编辑");
                activity.adapter.setAllChecked(false);
                activity.mSpCart.setSwipeMode(3);
            }
        } else {
            // With no adapter nothing is toggled; only a toast is shown.
            UIUtils.showToastSafe("没有商品可以编辑!", 2);
        }
    }
}
