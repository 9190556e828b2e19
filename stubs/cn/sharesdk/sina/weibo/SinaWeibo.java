// Stand-in for ShareSDK (cn.sharesdk, sign-in and share services, not rebuilt): the SinaWeibo platform,
// written from the app's callers; it behaves as described in cn.sharesdk.framework.Platform.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
