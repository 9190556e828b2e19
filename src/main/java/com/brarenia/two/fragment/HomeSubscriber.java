/*
 * Receives the home request's result for HomeFragment. On success it stores the whole HomeBean
 * before sending code 0 to the handler, so bindHomeData finds it set. On failure it logs and sends
 * code 1 with the error text.
 */
package com.brarenia.two.fragment;

import android.os.Message;

import com.brarenia.two.bean.HomeBean;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

class HomeSubscriber extends MySubscriber {
    final HomeFragment fragment;

    HomeSubscriber(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onHomeLoaded(HomeBean homeBean) {
        Message m = fragment.handler.obtainMessage();
        fragment.homeBean = homeBean;
        m.what = 0;
        fragment.handler.sendMessage(m);
    }

    @Override
    public void failResult(String result) {
        Message m = fragment.handler.obtainMessage();
        LogUtils.e("首页数据获取失败:" + result);
        m.obj = result;
        m.what = 1;
        fragment.handler.sendMessage(m);
    }

    @Override
    public void successResult(BaseBean bean) {
        // Any result that is not a HomeBean throws ClassCastException here.
        onHomeLoaded((HomeBean) bean);
    }
}
