/*
 * Closes the goods detail choice panel when the gray mask behind it is tapped, unless CommonUtils
 * reports the tap as a fast double click.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.utils.CommonUtils;

/**
 * 方法说明：点击灰色蒙层 右侧弹出选择栏,收起右侧栏
 **/

class MaskClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    MaskClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isFastDoubleClick())
            activity.hideChoicePanel();
    }
}
