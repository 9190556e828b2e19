/*
 * When the month-task countdown ends, this refreshes user info and reruns the fragment's onResume,
 * which requests data again only if the login flag or a missing result calls for it.
 */
package com.brarenia.two.fragment;

import cn.iwgang.countdownview.CountdownView;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;

class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    final PopularizeFragment fragment;

    CountdownEndListener(PopularizeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onEnd(CountdownView countdownView) {
        LogUtils.e("任务倒计时结束！");
        NetUtils.getUserInfoComplete(fragment.activity);
        fragment.onResume();
    }
}
