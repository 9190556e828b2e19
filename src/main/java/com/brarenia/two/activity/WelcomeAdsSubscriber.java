/*
 * Handles the launch ad request. Failure logs and posts -2 to the welcome handler. Success posts
 * -1 and then stores the ad image URL from the response in imageUrl.
 */
package com.brarenia.two.activity;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.bean.WelcomeBean;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

/**
 * 获取启动广告图结果处理
 */
class WelcomeAdsSubscriber extends MySubscriber {
    final WelcomeActivity activity;

    WelcomeAdsSubscriber(WelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    @Override
    public void failResult(String failMsg) {
        LogUtils.e("获取启动图片失败!");
        activity.mHandler.sendEmptyMessage(-2);
    }

    @Override
    public void successResult(BaseBean data) {
        onAdsLoaded((WelcomeBean) data);
    }

    public void onAdsLoaded(WelcomeBean welcome) {
        activity.mHandler.sendEmptyMessage(-1);
        activity.imageUrl = welcome.data.aimg;
    }
}
