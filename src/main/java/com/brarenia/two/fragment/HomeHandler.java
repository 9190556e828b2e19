/*
 * Runs HomeFragment's reactions to HomeSubscriber results. Code 0 binds the loaded home bean if
 * one is set, and code 1 shows the error page with a retry that reloads. Any other code does
 * nothing.
 */
package com.brarenia.two.fragment;

import android.os.Handler;
import android.os.Message;

import com.brarenia.two.utils.LogUtils;

class HomeHandler extends Handler {
    final HomeFragment fragment;

    HomeHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                if (fragment.homeBean!=null)
                    fragment.bindHomeData();
                break;
            }
            case 1:
                fragment.loadingPage.showErroePage(new HomeRetryClickListener(this));
                LogUtils.e("加载首页数据失败!");
                break;
        }
    }
}
