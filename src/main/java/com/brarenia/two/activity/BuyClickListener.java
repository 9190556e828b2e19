/*
 * Handles the buy button in the goods detail side panel by choosing between order confirmation and
 * the cart, based on the goods' SaleProperty.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.utils.LogUtils;

/**
 * 方法说明：右侧弹出选择按钮点击界面
 **/

class BuyClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    BuyClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //1.判断商品是否是套餐?
        int saleProperty = activity.goodsDetail.SaleProperty;
        // SaleProperty 2 skips the cart and goes straight to order confirmation; any other value,
        // including 0, adds the item to the cart.
        if (saleProperty == 2) {//套餐商品
            LogUtils.e("套餐商品,直接进确认订单页面");
            activity.goToConfirmOrder();
        } else {//零售商品
            activity.addToCart();
        }
    }
}
