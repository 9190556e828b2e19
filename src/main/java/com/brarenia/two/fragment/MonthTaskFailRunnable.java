/*
 * Posted to the main thread after a failed month-task request; it hides the fragment's month-task
 * layout.
 */
package com.brarenia.two.fragment;

import android.view.View;

class MonthTaskFailRunnable implements Runnable {
    final MonthTaskNetResult parent;

    MonthTaskFailRunnable(MonthTaskNetResult parent) {

        this.parent = parent;
    }

    @Override
    public void run() {
        parent.fragment.mRlMonthTask.setVisibility(View.GONE);
    }
}
