/*
 * Handles order results on the handler's looper: code 0 hands the message to handleOrderSuccess,
 * and code 1 shows the error text as a toast and posts OrderRefreshRunnable to reset the page.
 */
package com.brarenia.two.fragment;

import android.os.Handler;
import android.os.Message;

import com.brarenia.two.utils.UIUtils;

class OrderHandler extends Handler {
    final OrderFragment fragment;

    OrderHandler(OrderFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        //判断是否请求成功
        switch (msg.what) {
            case 0: //网络请求成功
                fragment.handleOrderSuccess(msg);
                break;
            case 1: //网络请求失败
                // msg.obj here holds the error string that OrderNetResult put there.
                UIUtils.showToastSafe(msg.obj.toString());
                //隐藏下拉刷新的布局
                UIUtils.runInMainThread(new OrderRefreshRunnable(OrderHandler.this));
                break;
        }
    }
}
