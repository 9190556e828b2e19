/*
 * Swaps the goods detail header when ScrollViewContainer reports a state change. On close, the
 * given view is scrolled back to the top, mLlTopAddContainer is shown and the title bar is hidden.
 * On open, the title bar is shown and the top container is hidden.
 */
package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.widget.ScrollViewContainer;

/**
 * 方法说明：监听滚动状态的变化
 **/

class ScrollStateListener implements ScrollViewContainer.onScrollStateChangeListener {
    final GoodsDetailActivity activity;

    ScrollStateListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void viewClose(View v) {
        //滚动到顶部
        LogUtils.e("回调关闭");
        v.scrollTo(0, 0);
        activity.mLlTopAddContainer.setVisibility(View.VISIBLE);
        activity.mLlTitelContainer.setVisibility(View.GONE);
    }

    @Override
    public void viewOpen() {//打开时显示标题栏
        LogUtils.e("回调打开");
        activity.mLlTopAddContainer.setVisibility(View.GONE);
        activity.mLlTitelContainer.setVisibility(View.VISIBLE);
    }
}
