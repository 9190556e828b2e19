package com.brarenia.two.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.brarenia.two.constant.AppConstant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具: the camera's output file, scaled decoding and the temp copies that are uploaded.
 */
public class ImageUtil {

    /**
     * 拍照图片的保存路径 (the camera writes here through EXTRA_OUTPUT); the folder is created.
     */
    public static String getPhotopath() {
        // Same file every time, so each new photo replaces the last one.
        File dir = new File(AppConstant.TEMP_IMG_PATH);
        dir.mkdirs();
        return new File(dir, "photo.jpg").getPath();
    }

    /**
     * 按尺寸解码本地图片: decodes the file at path with a power-of-two sample size so that neither
     * side is more than twice the requested size; null when the file can't be decoded.
     */
    public static Bitmap getBitmapFromUrl(String path, double width, double height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles while halving would still leave a side at or above the target. For example,
        // 4000x3000 with 1000x1000 gives 4, decoding 1000x750.
        while (options.outWidth / (sampleSize * 2) >= width || options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 保存压缩后的图片 to AppConstant.TEMP_IMG_PATH + fileName as JPEG, lowering the quality until
     * it fits AppConstant.UPLOAD_PIC_SIZE (KB) or reaches 10.
     */
    public static void saveScalePhoto(Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return;
        }
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Size is counted in whole KB, rounded down. With a 100 KB limit, 103,000 bytes counts as
        // 100 and passes.
        while (baos.size() / 1024 > AppConstant.UPLOAD_PIC_SIZE && quality > 10) {
            quality -= 10;
            // Reset so each try measures only its own output.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        File dir = new File(AppConstant.TEMP_IMG_PATH);
        dir.mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, fileName));
            // Writes the bytes already compressed, with no second encode.
            baos.writeTo(out);
        } catch (IOException e) {
            LogUtils.e("保存图片失败:" + e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 缩放图片 to exactly width x height
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        Matrix matrix = new Matrix();
        // x and y scale separately, so the aspect ratio can change. For example, 200x100 to
        // 100x100 scales by 0.5 and 1.
        matrix.postScale((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        // filter true smooths the scaled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
