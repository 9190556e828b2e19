/*
 * Reads the installed app's version code and name from the PackageManager, looking up its own
 * package on each call.
 */
package com.brarenia.two.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 包信息工具: the installed app's version, read from the package manager.
 */
public class PackageUtils {

    private static PackageInfo getPackageInfo() {
        Context context = UIUtils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package should always be found, so a miss is rethrown unchecked
            // instead of being declared.
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }
}
