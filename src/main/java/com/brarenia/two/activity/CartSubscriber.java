/*
 * Passes the cart request's outcome to the activity's handler: -1 after storing the data in
 * cartData, -2 on failure.
 */
package com.brarenia.two.activity;

import com.brarenia.two.bean.CartBean;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

/**
 * 网络请求结果处理
 */
class CartSubscriber extends MySubscriber {
    CartSubscriber(CartActivity cartActivity) {
        activity = cartActivity;
    }

    final CartActivity activity;

    @Override
    public void failResult(String failMsg) {
        activity.mHandler.sendEmptyMessage(-2);
    }

    @Override
    public void successResult(BaseBean data) {
        onCartLoaded((CartBean) data);
    }

    public void onCartLoaded(CartBean cartBean) {
        // cartData is assigned before -1 is sent, so the handler already sees the new data.
        activity.cartData = cartBean.data;
        activity.mHandler.sendEmptyMessage(-1);
    }
}
