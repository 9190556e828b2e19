/*
 * ShareSDK login listener for LoginActivity. Cancel and error only log and hide the loading page.
 * Completion hides it, stores the platform's database in platformDb, takes the unionid value as
 * wechatOpenId, logs profile fields and then calls getUserInfo.
 */
package com.brarenia.two.activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.brarenia.two.utils.LogUtils;

import java.util.HashMap;

class ThirdPartyLoginListener implements PlatformActionListener {
    final LoginActivity activity;

    ThirdPartyLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(Platform platform, int i) {
        LogUtils.e("取消");
        activity.showLoadPage(false);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        activity.showLoadPage(false);
        LogUtils.e("成功!信息>");
        activity.platformDb = platform.getDb();

        // Both fields are set before getUserInfo is called below, so they already hold this
        // login's values when it runs.
        activity.wechatOpenId = activity.platformDb.get("unionid");
        LogUtils.e("--unionid:" + activity.wechatOpenId);
        LogUtils.e("getUserIcon:" + activity.platformDb.getUserIcon());
        LogUtils.e("--getUserId:" + activity.platformDb.getUserId());
        LogUtils.e("getUserGender:" + activity.platformDb.getUserGender());
        LogUtils.e("getUserName:" + activity.platformDb.getUserName());

        activity.getUserInfo();

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        LogUtils.e("错误");
        activity.showLoadPage(false);
    }
}
