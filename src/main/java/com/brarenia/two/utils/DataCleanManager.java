/*
 * Empties the app's internal cache folder, and its external one when external storage is mounted,
 * leaving the folders themselves in place.
 */
package com.brarenia.two.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 清除缓存
 */
public class DataCleanManager {

    /**
     * 清除本应用内部缓存 (/data/data/<package>/cache)
     */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /**
     * 清除外部缓存 (/sdcard/Android/data/<package>/cache), when external storage is mounted
     */
    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // getExternalCacheDir can return null, so null or non-folder paths are skipped;
        // FileUtils.deleteAllFiles removes the contents recursively.
        if (dir != null && dir.isDirectory()) {
            FileUtils.deleteAllFiles(dir.getPath());
        }
    }
}
