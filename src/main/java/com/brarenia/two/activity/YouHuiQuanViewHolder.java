/*
 * Caches the five text views of a coupon row, so they are not looked up again on each bind.
 */
package com.brarenia.two.activity;

import android.widget.TextView;

/**
 * 优惠券ViewHodler
 */
class YouHuiQuanViewHolder {
    TextView moneyText;
    TextView thresholdText;
    TextView rangeText;
    TextView startText;
    TextView endText;
}
