/*
 * Caches the views of one apply-record child row so ApplyRecordAdapter can refill a recycled row
 * without looking them up again.
 */
package com.brarenia.two.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ApplyRecordViewHolder {
    ImageView statusImage;

    TextView timeView;

    TextView dateView;

    TextView amountView;

    TextView brokerageView;

    TextView statusView;

    TextView verifyTimeView;

    TextView verifyDateView;

    TextView remarkView;

    View dividerLine;

    ImageView lastItemMark;

}
