/*
 * Both request callbacks send code 0 here. The view updates only once taskLoaded and
 * commissionLoaded are both true, so whichever response arrives second triggers
 * updateMonthTaskView.
 */
package com.brarenia.two.fragment;

import android.os.Handler;
import android.os.Message;

class PopularizeHandler extends Handler {
    final PopularizeFragment fragment;

    PopularizeHandler(PopularizeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                if (fragment.taskLoaded && fragment.commissionLoaded) {
                    fragment.updateMonthTaskView();
                }
                break;
        }
    }
}
