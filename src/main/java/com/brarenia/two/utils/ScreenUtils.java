/*
 * Reads screen width, height and status bar height in pixels from the given context's resources.
 */
package com.brarenia.two.utils;

import android.content.Context;

/**
 * 屏幕尺寸工具, in pixels
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 状态栏高度, 0 when the system declares none
     */
    public static int getStatusHeight(Context context) {
        // Looks up the platform's status_bar_height dimen by name; getIdentifier returns 0 when it
        // is not defined.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
