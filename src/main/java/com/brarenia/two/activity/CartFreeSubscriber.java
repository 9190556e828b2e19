package com.brarenia.two.activity;

import com.brarenia.two.bean.result.CartFreeBean;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

/**
 * Loads the free shipping threshold, using the same -1 and -2 handler messages as the cart
 * request.
 */
class CartFreeSubscriber extends MySubscriber {
    CartFreeSubscriber(CartActivity cartActivity) {
        activity = cartActivity;
    }

    final CartActivity activity;

    @Override
    public void failResult(String failMsg) {
        activity.mHandler.sendEmptyMessage(-2);
    }

    @Override
    public void successResult(BaseBean data) {
        onCartFreeLoaded((CartFreeBean) data);
    }

    public void onCartFreeLoaded(CartFreeBean cartFreeBean) {
        // A null data field in the response would throw here, and then no message would be sent.
        activity.freeThreshold = cartFreeBean.data.free;
        activity.mHandler.sendEmptyMessage(-1);
    }
}
