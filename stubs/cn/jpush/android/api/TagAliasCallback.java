// Stand-in for the JPush client (cn.jpush.android.api, not served by any registry): the answer to
// setting an alias, written from the app's caller (MainAliasCallback).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** responseCode 0 means the alias (and tags) were set. */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
