package com.brarenia.two.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具: copies bundled files to where the app reads them, and clears folders.
 */
public class FileUtils {

    /**
     * Files copied from assets into the app's databases folder (filesDir's parent + "/databases/"),
     * where VideoGuideActivity plays launcher_video.mp4 from.
     */
    private static final String[] DB_FILES = {"launcher_video.mp4"};

    /**
     * 拷贝数据库: each asset of DB_FILES goes to /data/data/<package>/databases/<name>, once (a
     * file already there is kept).
     */
    public static void copyDb2App() {
        Context context = UIUtils.getContext();
        // The parent of getFilesDir is the app's data folder, so this is its databases folder.
        File dbDir = new File(context.getFilesDir().getParent(), "databases");
        for (String name : DB_FILES) {
            File dest = new File(dbDir, name);
            // An empty file counts as missing, so it is copied again.
            if (dest.exists() && dest.length() > 0) {
                continue;
            }
            try {
                copy(context.getAssets().open(name), dest);
            } catch (IOException e) {
                // Removes the partial file so the next call retries instead of keeping it.
                dest.delete();
                LogUtils.e("拷贝" + name + "失败:" + e.getMessage());
            }
        }
    }

    /**
     * 拷贝分享图标: asset app_icon.png to external storage "/ery/app_icon.png", the path the share
     * dialogs give to QQ and Weibo; once (a file already there is kept).
     */
    public static void copyBitmapDb2App() {
        // The leading slash in the child name still resolves under the storage root.
        File dest = new File(Environment.getExternalStorageDirectory(), "/ery/app_icon.png");
        if (dest.exists() && dest.length() > 0) {
            return;
        }
        try {
            copy(UIUtils.getContext().getAssets().open("app_icon.png"), dest);
        } catch (IOException e) {
            dest.delete();
            LogUtils.e("拷贝图标失败:" + e.getMessage());
        }
    }

    /**
     * 删除文件夹下的所有文件 (and sub-folders); the folder itself stays.
     */
    public static void deleteAllFiles(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Empty sub-folders first, since File.delete fails on a folder that still has
                // entries.
                deleteAllFiles(file.getPath());
            }
            // The result of delete is ignored, so a file that can't be removed just stays.
            file.delete();
        }
    }

    private static void copy(InputStream in, File dest) throws IOException {
        // Create parent folders first, because FileOutputStream does not.
        dest.getParentFile().mkdirs();
        OutputStream out = null;
        try {
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Both streams are closed here, including the asset stream passed in.
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
