/*
 * Reload button handler: each tap calls initData on the goods detail activity again.
 */
package com.brarenia.two.activity;

import android.view.View;

/**
 * 方法说明：重新加载按钮的监听
 **/

class ReloadClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    ReloadClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initData();
    }
}
