// Stand-in for ShareSDK's WeChat utilities (cn.sharesdk.wechat.utils, not rebuilt): the screen
// WeChat opens in the app (wxapi.WXEntryActivity extends it). With no WeChat here, the request
// comes as Intent extras (names below), so a test starts the screen as WeChat would.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Extras: EXTRA_REQUEST = REQUEST_GET (WeChat asks the app for a message) or REQUEST_SHOW (WeChat
 * shows a message of the app, with EXTRA_EXT_INFO as its WXAppExtendObject.extInfo). The screen
 * hands the request to the matching method and finishes.
 */
public class WechatHandlerActivity extends Activity {

    public static final String EXTRA_REQUEST = "wechat_request";
    public static final String EXTRA_EXT_INFO = "wechat_ext_info";
    public static final String REQUEST_GET = "get";
    public static final String REQUEST_SHOW = "show";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
        finish();
    }

    private void handle(Intent intent) {
        String request = intent != null ? intent.getStringExtra(EXTRA_REQUEST) : null;
        WXMediaMessage msg = new WXMediaMessage();
        if (intent != null && intent.hasExtra(EXTRA_EXT_INFO)) {
            WXAppExtendObject obj = new WXAppExtendObject();
            obj.extInfo = intent.getStringExtra(EXTRA_EXT_INFO);
            msg.mediaObject = obj;
        }
        if (REQUEST_GET.equals(request)) {
            onGetMessageFromWXReq(msg);
        } else if (REQUEST_SHOW.equals(request)) {
            onShowMessageFromWXReq(msg);
        }
    }

    /** WeChat asks the app for content to send. */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    /** WeChat shows a message that came from the app. */
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
