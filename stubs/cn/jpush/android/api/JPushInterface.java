// Stand-in for the JPush client (cn.jpush.android.api, not served by any registry; a push service
// is not rebuilt): it records the alias the app sets and answers success later on the main looper, and
// names the "notification opened" broadcast that the app's PushMessageReceiver reads; it delivers none.
// Written from the app's callers (MainActivity, WelcomeActivity, PushMessageReceiver).
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {

    /** The broadcast the push client sends to the app when the user opens a notification, and its extras. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static String alias;

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        alias = newAlias;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, newAlias, null);
                }
            });
        }
    }

    /** Test hook: the alias last set by the app (null if none). */
    public static String getRecordedAlias() {
        return alias;
    }

    /** Session statistics of the real service: nothing to count here. */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
