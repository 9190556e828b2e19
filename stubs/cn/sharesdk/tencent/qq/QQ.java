// Stand-in for ShareSDK (cn.sharesdk, sign-in and share services, not rebuilt): the QQ platform,
// written from the app's callers; it behaves as described in cn.sharesdk.framework.Platform.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }

    public static class ShareParams extends Platform.ShareParams {
    }
}
