/*
 * Shows the remaining countdown time. When it reaches exactly zero, state 0 becomes 1 and the
 * countdown restarts; any other state becomes 2 and the bottom button is marked as over.
 */
package com.brarenia.two.activity;

import com.brarenia.two.R;
import com.brarenia.two.utils.DateUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.UIUtils;

/**
 * 方法说明：运行在主线程
 **/
class CountdownTick implements Runnable {
    final CountdownTask task;

    /** 构造函数 **/
    CountdownTick(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        String parseTime = DateUtils.getTime(task.activity.countdownMillis, -1);
        task.activity.mTvClockTime.setText(parseTime);
        LogUtils.e("ParseTime:" + DateUtils.getTime(task.activity.countdownMillis, -1));

        // Only an exact zero triggers the switch. Because the task steps in whole seconds,
        // countdownMillis must start as a multiple of 1000, for example 3000, 2000, 1000, 0.
        if (task.activity.countdownMillis == 0) {
            if (task.activity.activityState == 0) {
                //预热时间完了
                LogUtils.e("预热时间结束");
                task.activity.activityState = 1;
                // Clearing the flag and removing the pending task first keeps the old loop from
                // running again before startCountdown is called with the goods detail.
                task.activity.countdownRunning = false;
                task.activity.mHandler.removeCallbacks(task.activity.countdownTask);
                LogUtils.e("重新启动计时,进入活动中的状态");
                task.activity.startCountdown(task.activity.goodsDetail);
            } else {//抢购结束
                LogUtils.e("抢购结束!...");
                task.activity.activityState = 2;
                task.activity.countdownRunning = false;
                task.activity.mHandler.removeCallbacks(task.activity.countdownTask);
                task.activity.mBtAdd2CartBottom.setTextColor(UIUtils.getColor(R.color.gray));
                task.activity.mBtAdd2CartBottom.setText(R.string.flash_purchase_over);
            }

        }

    }
}
