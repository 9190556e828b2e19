/*
 * Reloads order tracking on tap by calling the activity's loadTrackOrders.
 */
package com.brarenia.two.activity;

import android.view.View;

/**
 * 点击后重新加载订单轨迹
 */
class TrackOrderClickListener implements View.OnClickListener {
    final TrackOrderActivity activity;

    TrackOrderClickListener(TrackOrderActivity trackOrderActivity) {
        activity = trackOrderActivity;
    }

    @Override
    public void onClick(View v) {
        activity.loadTrackOrders();
    }
}
