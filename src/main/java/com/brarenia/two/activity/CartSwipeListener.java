/*
 * Listens to the cart's swipe list. Choice and back-view events are only logged; whenever a row
 * opens, the list's closeOpenedItems is called with that row's position.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.widget.swipelistview.BaseSwipeListViewListener;

class CartSwipeListener extends BaseSwipeListViewListener {
    CartSwipeListener(CartActivity cartActivity) {
        activity = cartActivity;
    }

    final CartActivity activity;

    @Override
    public void onChoiceChanged(int position, boolean selected) {
        LogUtils.e("onChoiceChanged:" + position + ", " + selected);
    }

    @Override
    public void onChoiceEnded() {
        LogUtils.e("onChoiceEnded");
    }

    @Override
    public void onChoiceStarted() {
        LogUtils.e("onChoiceStarted");
    }

    @Override
    public void onClickBackView(int position) {
        LogUtils.e("onClickBackView:" + position);
    }

    @Override
    public void onOpened(int position, boolean toRight) {
        LogUtils.e("onOpened:" + position + "," + toRight);
        // The position of the row that just opened is what is passed on to the list.
        activity.mSpCart.closeOpenedItems(position);
    }
}
