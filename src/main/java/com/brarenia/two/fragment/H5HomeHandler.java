/*
 * Runs H5HomeFragment's reactions to load results from H5HomeSubscriber. Code 0 fills the page if
 * home data arrived, and code 1 shows the error page, whose retry button reloads. Any other code
 * is ignored.
 */
package com.brarenia.two.fragment;

import android.os.Handler;
import android.os.Message;

import com.brarenia.two.utils.LogUtils;

class H5HomeHandler extends Handler {
    final H5HomeFragment fragment;

    H5HomeHandler(H5HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                if (fragment.homeData!=null)
                    fragment.setData();
                break;
            }
            case 1:
                fragment.mLoadingPage.showErroePage(new RetryClickListener(this));
                LogUtils.e("加载首页数据失败!");
                break;
        }
    }

}
