/*
 * Reports the refund detail request to RefundDetailsActivity's mHandler, sending -2 on failure and
 * -1 on success.
 */
package com.brarenia.two.activity;

import com.brarenia.two.bean.result.RefundDetail;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.NetUtils;

class RefundStateCallback implements NetUtils.NetResult {

    private final RefundDetailsActivity activity;

    RefundStateCallback(RefundDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String msg) {
        activity.mHandler.sendEmptyMessage(-2);
    }

    @Override
    public void successResult(String msg, String original) {
        // refundData is set from the parsed RefundDetail before the message is sent, so it is
        // filled when the handler runs.
        activity.refundData = GsonUtils.json2Obj(msg, RefundDetail.class).data;
        activity.mHandler.sendEmptyMessage(-1);
    }
}
