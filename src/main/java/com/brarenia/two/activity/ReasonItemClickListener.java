/*
 * Click handler for one row of the refund reason list: it hands the row's reasonName back to
 * RefundReasonActivity's caller under the extra key "reason" with RESULT_OK, then closes that
 * activity.
 */
package com.brarenia.two.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brarenia.two.bean.ReasonBean;

class ReasonItemClickListener implements View.OnClickListener {

    private final ReasonBean reason;
    private final RefundReasonAdapter adapter;

    ReasonItemClickListener(RefundReasonAdapter adapter, ReasonBean reason) {
        this.adapter = adapter;
        this.reason = reason;
    }

    @Override
    public void onClick(View v) {

        Intent reason = new Intent();
        reason.putExtra("reason", this.reason.reasonName);
        this.adapter.activity.setResult(Activity.RESULT_OK, reason);
        this.adapter.activity.finish();
    }
}
