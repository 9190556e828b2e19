/*
 * Increments the goods quantity up to stockNum and updates the plus and minus icons.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.utils.UIUtils;

/**
 * 方法说明：商品数量+号
 **/

class QuantityPlusClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    QuantityPlusClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A stock of 0, or a quantity already equal to stockNum, shows a toast instead. With
        // stockNum 5, going from 3 to 4 re-enables minus, and going from 4 to 5 grays out plus.
        if (activity.stockNum != 0 && activity.quantity != activity.stockNum) {
            activity.quantity++;
            activity.quantityText.setText(String.valueOf(activity.quantity));
            //加号变灰色
            if (activity.quantity == activity.stockNum) {
                activity.plusIcon.setImageResource(R.drawable.plus_qty_disable);
            } else {//减号颜色要变成正常的
                activity.minusIcon.setImageResource(R.drawable.minus_qty);
            }
        } else
            UIUtils.showToastSafe("没有更多的库存了!", 2);
    }
}
