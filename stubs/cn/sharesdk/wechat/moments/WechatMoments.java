// Stand-in for ShareSDK (cn.sharesdk, sign-in and share services, not rebuilt): the WechatMoments platform,
// written from the app's callers; it behaves as described in cn.sharesdk.framework.Platform.
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {

    public static final String NAME = "WechatMoments";

    public WechatMoments() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
