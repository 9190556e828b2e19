/*
 * JPush alias callback that only logs: result code 0 logs that setting the device alias to s
 * succeeded, and any other code logs that it failed.
 */
package com.brarenia.two.activity;

import cn.jpush.android.api.TagAliasCallback;

import com.brarenia.two.utils.LogUtils;

import java.util.Set;

class MainAliasCallback implements TagAliasCallback {
    final MainActivity activity;

    MainAliasCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int i, String s, Set<String> set) {
        if (i == 0) {
            LogUtils.e("为设备设置别名为:" + s + "成功");
        } else {
            LogUtils.e("为设备设置别名为:" + s + "失败");
        }
    }
}
