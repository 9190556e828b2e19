/*
 * Shows or hides H5HomeFragment's title bar as its scroll view moves, shading it by scroll
 * distance against a height given at construction.
 */
package com.brarenia.two.fragment;

import android.view.View;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.brarenia.two.utils.GradientViewUtils;

class ScrollGradientListener implements MyScrollView.OnScrollListener {

    final int gradientHeight;
    final H5HomeFragment fragment;

    ScrollGradientListener(H5HomeFragment fragment, int gxxx) {
        this.fragment =fragment;
        gradientHeight = gxxx;
    }

    @Override
    public void onScroll(int l) {

        // Below 10 the view is snapped back to the top and the bar is hidden. At 60 the bar shows
        // with the gradient for 60 of gradientHeight.
        if (l < 10) {
            ((MyScrollView) fragment.mSvTop.getRefreshableView()).scrollTo(0, 0);
            fragment.titleBar.setVisibility(View.INVISIBLE);
        } else {
            fragment.titleBar.setVisibility(View.VISIBLE);
            GradientViewUtils.onViewScrollGradient(fragment.titleBar, l, gradientHeight);
        }
    }

    @Override
    public void onScrollToBottom(boolean b) {

    }
}
