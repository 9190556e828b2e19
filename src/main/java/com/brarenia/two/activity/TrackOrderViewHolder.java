/*
 * Caches a tracking row's color bar and two text views, so they are not looked up again on each
 * bind.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.widget.TextView;

/**
 * 订单轨迹ListView的viewHolder
 */
class TrackOrderViewHolder {
    View colorBar;
    TextView datetimeText;
    TextView remarkText;
}
