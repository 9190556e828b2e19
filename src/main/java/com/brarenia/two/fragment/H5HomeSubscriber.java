/*
 * Receives the home request's result and passes it to H5HomeFragment's handler. On success it
 * stores the response's data on the fragment before sending code 0. On failure it logs and sends
 * code 1 with the error text.
 */
package com.brarenia.two.fragment;

import android.os.Message;

import com.brarenia.two.bean.HomeBean;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

class H5HomeSubscriber extends MySubscriber {
    final H5HomeFragment fragment;

    H5HomeSubscriber(H5HomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onHomeLoaded(HomeBean homeBean) {
        Message m = fragment.handler.obtainMessage();
        fragment.homeData = homeBean.data;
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
        // Assumes the bean is a HomeBean; any other type throws ClassCastException here.
        onHomeLoaded((HomeBean) bean);
    }
}
