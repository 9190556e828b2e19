/*
 * Receives callbacks from the WeChat handler base activity. An incoming request message reopens
 * this app through its launcher intent. A shown message carrying app-extension data has that data
 * displayed as a toast.
 */
package com.brarenia.two.wxapi;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.brarenia.two.utils.UIUtils;

public class WXEntryActivity extends WechatHandlerActivity {

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        // The message content is not used; the app is just brought up via its own launch intent.
        Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
        startActivity(iLaunchMyself);
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Only WXAppExtendObject payloads are handled; other or empty messages are ignored.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            UIUtils.showToastSafe(obj.extInfo, 4);
        }
    }

}
