package com.brarenia.two.widget.autoscrollviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The dots for an endless banner, whose adapter reports a huge page count and repeats the real
 * pages: one dot per real page, the pager position taken modulo that count.
 */
public class CirclePageIndicatorInfiniteLoop extends CirclePageIndicator {

    /**
     * Real pages. It stays 0 until the three-argument setViewPager, and 0 draws no dots.
     */
    private int realCount;

    public CirclePageIndicatorInfiniteLoop(Context context) {
        super(context);
    }

    public CirclePageIndicatorInfiniteLoop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows startItem (normally near the middle, so the banner turns both ways) of realCount pages. */
    public void setViewPager(ViewPager pager, int startItem, int realCount) {
        this.realCount = realCount;
        // Set before attaching, so the dot worked out in setViewPager is startItem's: 5000 with 3
        // pages gives dot 5000 % 3 = 2.
        pager.setCurrentItem(startItem, false);
        setViewPager(pager);
        // The dot count changed, so the width is measured again.
        requestLayout();
    }

    @Override
    protected int getPageCount() {
        return realCount;
    }

    @Override
    protected int toIndicatorPage(int position) {
        // The 0 check avoids a division by zero.
        return realCount == 0 ? 0 : position % realCount;
    }
}
