/*
 * Fades HomeFragment's title bar in as the list scrolls. The bar is hidden near the top and shaded
 * by scroll distance against a fixed height.
 */
package com.brarenia.two.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.brarenia.two.R;
import com.brarenia.two.utils.GradientViewUtils;
import com.brarenia.two.utils.UIUtils;

class HomeScrollListener implements AbsListView.OnScrollListener {

    /**
     * Scroll distance the gradient is measured against, read once from the dimension resource.
     */
    int threshold;
    final HomeFragment fragment;

    HomeScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
        threshold = UIUtils.getDimens(R.dimen.home_list_scroll_gradient_height);
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View v = view.getChildAt(0);
        // Works only while the first row is visible, so once it scrolls past, the bar keeps its
        // last state.
        if (firstVisibleItem == 0 && v != null) {
            View this_ = view.getChildAt(0);
            // The first row's top goes negative as it scrolls off. At a top of -40 the distance is
            // 40, so the bar shows with the gradient for 40 of threshold; under 10 the bar hides.
            int l = Math.abs(this_.getTop());
            if (l < 10) {
                fragment.titleBar.setVisibility(View.INVISIBLE);
            } else {
                fragment.titleBar.setVisibility(View.VISIBLE);
                GradientViewUtils.onViewScrollGradient(fragment.titleBar, l, threshold);
            }
        }
    }
}
