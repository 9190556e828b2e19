/*
 * Closes the goods detail choice panel when its close button is tapped, ignoring taps that
 * CommonUtils reports as a fast double click.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.utils.CommonUtils;

/**
 * 方法说明：右侧弹出的选择界面,点击关闭按钮,收起弹出
 **/

class CloseClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    CloseClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!CommonUtils.isFastDoubleClick())
            activity.hideChoicePanel();
    }
}
