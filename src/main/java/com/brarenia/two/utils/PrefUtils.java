/*
 * Reads and writes boolean, string and int values in one private SharedPreferences file named
 * config, fetched from the application context on every call.
 */
package com.brarenia.two.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置工具: every key the app keeps lives in one private SharedPreferences file, "config".
 */
public class PrefUtils {

    private static final String PREF_NAME = "config";

    private static SharedPreferences getPrefs() {
        return UIUtils.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply commits to memory at once and writes the file in the background, so a following
        // get sees the value but no write error is reported.
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }
}
