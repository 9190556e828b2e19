/*
 * Decrements the goods quantity shown in the detail panel, never below 1, and updates the minus
 * and plus icons.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.utils.UIUtils;

/**
 * 方法说明：减号的实现
 **/

class QuantityMinusClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    QuantityMinusClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At 1, only a toast appears. Going from 3 to 2 re-enables the plus icon; going from 2 to
        // 1 grays out the minus icon instead.
        if (activity.quantity == 1) {
            UIUtils.showToastSafe("不能在减了!", 2);
        } else {
            activity.quantity--;
            activity.quantityText.setText(String.valueOf(activity.quantity));
            //减号变灰色
            if (activity.quantity == 1) {
                activity.minusIcon.setImageResource(R.drawable.minus_qty_disable);
            } else {//加号颜色要变成正常的
                activity.plusIcon.setImageResource(R.drawable.plus_qty);
            }
        }
    }
}
