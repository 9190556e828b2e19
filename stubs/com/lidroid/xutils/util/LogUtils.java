// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): its log helper, written
// from the app's callers; hands on to android.util.Log.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    /**
     * Fixed tag, unlike xUtils' caller-based tag.
     */
    private static final String TAG = "xUtils";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
