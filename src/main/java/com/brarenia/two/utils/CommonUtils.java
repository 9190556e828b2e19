package com.brarenia.two.utils;

import android.os.SystemClock;

/**
 * 通用工具
 */
public class CommonUtils {

    /** 两次点击的最小间隔 (ms) */
    private static final long CLICK_INTERVAL = 500;
    private static long lastClickTime;

    /**
     * 是否快速重复点击: true when the previous call was less than 500 ms ago.
     */
    public static boolean isFastDoubleClick() {
        // elapsedRealtime is not affected by wall-clock changes.
        long now = SystemClock.elapsedRealtime();
        // The first call is never fast, and all callers share one timestamp.
        boolean fast = lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
