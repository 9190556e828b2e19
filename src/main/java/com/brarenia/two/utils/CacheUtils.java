/*
 * Stores and reads strings as UTF-8 files, one file per key, in a netcache folder under the app's
 * cache directory. getCacheData treats a file whose modification time is older than maxAge as
 * missing. putCacheData overwrites the whole file, which resets that age.
 */
package com.brarenia.two.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 网络数据缓存: one file per key in the app's cache folder ("netcache"), aged by its
 * modification time.
 */
public class CacheUtils {

    private static File getCacheFile(String key) {
        // mkdirs runs on every call so the folder exists before a write; when the folder is
        // already there it just returns false.
        File dir = new File(UIUtils.getContext().getCacheDir(), "netcache");
        dir.mkdirs();
        return new File(dir, key);
    }

    /**
     * 读取缓存: null when nothing is stored under key or it is older than maxAge (ms).
     */
    public static String getCacheData(String key, long maxAge) {
        File file = getCacheFile(key);
        // Age is now minus lastModified; e.g. maxAge 60000 and a file written 90000 ms ago gives
        // 90000 > 60000, so null.
        if (!file.exists() || System.currentTimeMillis() - file.lastModified() > maxAge) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            // read may return fewer bytes than asked, so the loop keeps reading until the buffer
            // is full or the stream ends; decoding uses only the bytes read.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, "UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 存入缓存
     */
    public static void putCacheData(String key, String value) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(getCacheFile(key));
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            // Write failures are only logged; the caller gets no signal.
            LogUtils.e("缓存写入失败:" + e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
