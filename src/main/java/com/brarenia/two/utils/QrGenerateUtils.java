/*
 * Builds a QR code bitmap from text with ZXing. Content is encoded as UTF-8 with high error
 * correction and a one-module margin, and the bit matrix is painted black on white. An optional
 * logo is then drawn over the centre. The class is a lazily created singleton that holds no state.
 */
package com.brarenia.two.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码生成工具 (ZXing core's encoder)
 */
public class QrGenerateUtils {

    private static QrGenerateUtils instance;

    private QrGenerateUtils() {
    }

    public static synchronized QrGenerateUtils getInstance() {
        if (instance == null) {
            instance = new QrGenerateUtils();
        }
        return instance;
    }

    /**
     * 生成二维码图片: black modules on white, width x height px; a logo, when given, is drawn in
     * the middle at a fifth of the width (the high error correction keeps the code readable).
     * Null when the content can't be encoded.
     */
    public Bitmap generateQRCode(String content, int width, int height, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H recovers about 30% of damaged modules, which leaves room for a centred logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            LogUtils.e("生成二维码失败:" + e.getMessage());
            return null;
        }
        // Sizes come from the matrix, not the request, because the writer may return a larger
        // matrix when the requested size is too small for the code.
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null) {
            // The logo goes into a centred square a fifth of the width; e.g. w 500 gives size 100
            // and left (500-100)/2 = 200.
            int size = w / 5;
            int left = (w - size) / 2;
            int top = (h - size) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        return bitmap;
    }
}
