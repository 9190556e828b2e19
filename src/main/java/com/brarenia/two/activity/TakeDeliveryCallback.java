/*
 * Handles the take-delivery request: failure shows a toast with the take-delivery-failed string,
 * and success logs, shows a success toast through the two-argument showToastSafe and finishes the
 * OrderDetailActivity.
 */
package com.brarenia.two.activity;

import com.brarenia.two.R;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

class TakeDeliveryCallback implements NetUtils.NetResult {
    TakeDeliveryCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public void failResult(String cacheResult) {
        UIUtils.showToastSafe(activity.getString(R.string.take_delivery_failer));
    }

    public void successResult(String resultStr, String cacheResult) {
        LogUtils.e("确认收货成功");
        UIUtils.showToastSafe("确认收货成功！", 1);
        activity.finish();
    }

    final OrderDetailActivity activity;
}
