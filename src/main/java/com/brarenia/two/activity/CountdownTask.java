/*
 * Runs once per second on the activity's handler while countdownRunning is set. Each run subtracts
 * 1000 ms from countdownMillis, posts a CountdownTick to update the screen on the main thread,
 * then reposts itself.
 */
package com.brarenia.two.activity;

import com.brarenia.two.utils.UIUtils;

/**
 * 方法说明：每隔一秒中执行一次，定时器效果
 **/
class CountdownTask implements Runnable {
    final GoodsDetailActivity activity;

    /** 构造函数 **/
    CountdownTask(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.countdownRunning) {
            //如果 activity.countdownMillis 等于0,就表示超时
            activity.countdownMillis = activity.countdownMillis - 1000L;
            UIUtils.runInMainThread(new CountdownTick(this));
            activity.mHandler.postDelayed(this, 1000L);
        }
    }
}
