// Stand-in for ShareSDK (cn.sharesdk, sign-in and share services, not rebuilt): the signed-in
// user's data of one platform, written from the app's callers (ThirdPartyLoginListener, LoginActivity).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

/** Keys: "userID", "nickname", "icon", "gender" and any other the platform gives (e.g. "unionid"). */
public class PlatformDb {

    private final Map<String, String> values = new HashMap<String, String>();

    void putAll(Map<String, String> identity) {
        values.putAll(identity);
    }

    void clear() {
        values.clear();
    }

    public String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getUserGender() {
        return values.get("gender");
    }
}
