package com.brarenia.two.utils;

import android.os.Build;

/**
 * 系统判断工具
 */
public class SystemUtils {

    /**
     * 是否魅族 Flyme 系统: Flyme names itself in the build's display id.
     */
    public static boolean isFlyme() {
        // Lower-cased, so any capitalisation of the name matches.
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}
