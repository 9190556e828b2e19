/*
 * Works in the opposite direction to OrderPageChangeListener: a checked radio id moves the pager
 * to the matching page, from rb_all at 0 to rb_completed at 3, so tapping a tab and swiping show
 * the same page. Unknown ids are ignored.
 */
package com.brarenia.two.activity;

import android.widget.RadioGroup;

import com.brarenia.two.R;

class OrderTabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final MyOrderActivity activity;

    OrderTabCheckedListener(MyOrderActivity host) {
        activity = host;
    }
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.rb_all:
                activity.viewPager.setCurrentItem(0);
                break;
            case R.id.rb_pay:
                activity.viewPager.setCurrentItem(1);
                break;
            case R.id.rb_confirm:
                activity.viewPager.setCurrentItem(2);
                break;
            case R.id.rb_completed:
                activity.viewPager.setCurrentItem(3);
                break;

        }

    }

}
