package com.brarenia.two.utils;

import android.util.Log;

/**
 * 日志工具: the app's own log calls, written to android.util.Log under one tag.
 */
public class LogUtils {

    private static final String TAG = "brarenia";

    public static void e(String msg) {
        // String.valueOf turns a null msg into "null", which Log accepts.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
