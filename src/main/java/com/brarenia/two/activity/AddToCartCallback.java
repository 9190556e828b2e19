/*
 * Handles the add-to-cart response for GoodsDetailActivity. A failure shows the returned text as a
 * toast. A success closes the choice panel, refreshes the cart count and shows a long success
 * toast.
 */
package com.brarenia.two.activity;

import android.widget.Toast;

import com.brarenia.two.R;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

/**
 * 方法说明：添加到购物车的回调
 **/

class AddToCartCallback extends MySubscriber<BaseBean> {
    final GoodsDetailActivity activity;

    AddToCartCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failResult(String e) {
        UIUtils.showToastSafe(e);
    }

    @Override
    public void successResult(BaseBean baseBean) { //成功加入购物车
        activity.hideChoicePanel();
        // The cart count is refreshed only after the panel is hidden and before the toast, so a
        // failed request leaves both untouched.
        activity.mBaseApp.setCartWebNumber();
        UIUtils.showToastSafe(activity.getString(R.string.success_add_to_shopping_cart), Toast.LENGTH_LONG);
    }
}
