package com.brarenia.two.activity;

import com.brarenia.two.bean.result.CartFreeBean;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

/**
 * Loads the free shipping threshold. It sends no handler message: -1 and -2 belong to the cart
 * request, which would be bound twice, or covered by the error page when only this request fails.
 */
class CartFreeSubscriber extends MySubscriber {
    CartFreeSubscriber(CartActivity cartActivity) {
        activity = cartActivity;
    }

    final CartActivity activity;

    @Override
    public void failResult(String failMsg) {
        // The threshold stays 0, which keeps the free-shipping bar hidden.
    }

    @Override
    public void successResult(BaseBean data) {
        onCartFreeLoaded((CartFreeBean) data);
    }

    public void onCartFreeLoaded(CartFreeBean cartFreeBean) {
        // A null data field in the response would throw here.
        activity.freeThreshold = cartFreeBean.data.free;
        activity.showFreeThreshold();
    }
}
