// Stand-in for ShareSDK (cn.sharesdk, sign-in and share services, not rebuilt): the entry point,
// written from the app's callers. Tests choose what the "installed clients" answer through the
// static hooks setClientInstalled, setIdentity and getLastShare.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<String, Platform>();
    private static final Map<String, Boolean> INSTALLED = new HashMap<String, Boolean>();
    private static final Map<String, Map<String, String>> IDENTITIES = new HashMap<String, Map<String, String>>();
    private static final Map<String, Platform.ShareParams> SHARES = new HashMap<String, Platform.ShareParams>();

    public static void initSDK(Context context, String appKey) {
    }

    /** Drops the platforms and their sign-ins. */
    public static void stopSDK(Context context) {
        PLATFORMS.clear();
    }

    public static Platform getPlatform(Context context, String name) {
        return getPlatform(name);
    }

    public static Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments();
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo();
            } else {
                return null;
            }
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** Test hook: whether the platform's app counts as installed (default: not). */
    public static void setClientInstalled(String platformName, boolean installed) {
        INSTALLED.put(platformName, installed);
    }

    /**
     * Test hook: the user that signing in to the platform gives (PlatformDb keys "userID",
     * "nickname", "icon", "gender", "unionid"...); null makes sign-in answer a cancel again.
     */
    public static void setIdentity(String platformName, Map<String, String> identity) {
        if (identity == null) {
            IDENTITIES.remove(platformName);
        } else {
            IDENTITIES.put(platformName, new HashMap<String, String>(identity));
        }
    }

    /** Test hook: what was last shared on the platform, or null. */
    public static Platform.ShareParams getLastShare(String platformName) {
        return SHARES.get(platformName);
    }

    static boolean isClientInstalled(String platformName) {
        Boolean installed = INSTALLED.get(platformName);
        return installed != null && installed;
    }

    static Map<String, String> identityOf(String platformName) {
        return IDENTITIES.get(platformName);
    }

    static void recordShare(String platformName, Platform.ShareParams params) {
        SHARES.put(platformName, params);
    }
}
