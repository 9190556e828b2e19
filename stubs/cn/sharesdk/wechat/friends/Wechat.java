// Stand-in for ShareSDK (cn.sharesdk, sign-in and share services, not rebuilt): the Wechat platform,
// written from the app's callers; it behaves as described in cn.sharesdk.framework.Platform.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
