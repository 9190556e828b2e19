/*
 * Keeps the order tabs in step with the pager. When a page is selected, its index checks a radio
 * button: 0 all, 1 pay, 2 confirm, 3 completed. Scroll callbacks are ignored, and any other index
 * changes no tab.
 */
package com.brarenia.two.activity;

import android.support.v4.view.ViewPager;

import com.brarenia.two.R;

class OrderPageChangeListener implements ViewPager.OnPageChangeListener {
    final MyOrderActivity activity;

    OrderPageChangeListener(MyOrderActivity host) {
        activity = host;
    }
    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {

        switch (position) {
            case 0:
                activity.tabGroup.check(R.id.rb_all);
                break;
            case 1:
                activity.tabGroup.check(R.id.rb_pay);
                break;
            case 2:
                activity.tabGroup.check(R.id.rb_confirm);
                break;
            case 3:
                activity.tabGroup.check(R.id.rb_completed);
                break;

        }

    }

}
