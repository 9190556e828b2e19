/*
 * Presents a cropped window of a camera frame's luminance bytes to ZXing. Bytes are addressed as
 * row*dataWidth+column, offset by the crop's left and top, so only the first dataWidth*dataHeight
 * bytes are read. getRow and getMatrix copy out of that area, and getMatrix returns the array
 * itself when the crop covers the whole frame. renderCroppedGreyscaleBitmap turns the same window
 * into an opaque grey image.
 */
package com.brarenia.two.activity.qr.camera;

import android.graphics.Bitmap;

public final class PlanarYuvLuminanceSource extends com.google.zxing.LuminanceSource
{

    private final byte data[];
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;

    public PlanarYuvLuminanceSource(byte yuvData[], int dataWidth, int dataHeight, int left, int top, int width, int height, boolean reverseHorizontal)
    {
        super(width, height);
        // Only the right and bottom edges are checked, so left and top must not be negative.
        if(left + width > dataWidth || top + height > dataHeight)
        {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        } else
        {
            data = yuvData;
            this.dataWidth = dataWidth;
            this.dataHeight = dataHeight;
            this.left = left;
            this.top = top;
            // Mirroring writes into yuvData itself, so the caller's frame buffer is changed.
            if(reverseHorizontal)
            {
                reverseHorizontal(width, height);
            }
            return;
        }
    }

    /**
     * Swaps bytes from both ends of each cropped row toward the middle. Width 5 swaps 0↔4 and 1↔3,
     * leaving 2 in place; width 4 swaps 0↔3 and 1↔2.
     */
    private void reverseHorizontal(int width, int height)
    {
        int rowStart = top * dataWidth;
        for(int y = 0; y < height; y++)
        {
            int x1 = rowStart + left;
            int x2 = rowStart + left + width + -1;
            int middle = rowStart + left + width / 2;
            while(x1 < middle)
            {
                byte temp = data[x1];
                data[x1] = data[x2];
                data[x2] = temp;
                x1++;
                x2--;
            }
            rowStart += dataWidth;
        }

    }

    @Override
    public byte[] getMatrix()
    {
        byte matrix[] = null;
        int width = getWidth();
        int height = getHeight();
        // A full-size window is returned without copying, so callers share the frame array.
        if(width != dataWidth || height != dataHeight)
        {
            int area = width * height;
            matrix = new byte[area];
            int inputOffset = top * dataWidth + left;
            // A crop spanning full rows must start at left 0, so it is one contiguous block that a
            // single call can copy.
            if(width == dataWidth)
            {
                System.arraycopy(data, inputOffset, matrix, 0, area);
            } else
            {
                for(int y = 0; y < height; y++)
                {
                    System.arraycopy(data, inputOffset, matrix, y * width, width);
                    inputOffset += dataWidth;
                }

            }
        } else
        {
            matrix = data;
        }
        return matrix;
    }

    @Override
    public byte[] getRow(int y, byte row[])
    {
        // Valid rows are 0 through getHeight()-1.
        if(y < 0 || y >= getHeight())
        {
            throw new IllegalArgumentException((new
                    StringBuilder()).append("Requested row is outside the image: ").append(y).toString());
        }
        int width = getWidth();
        // The caller's buffer is reused when it is long enough; any bytes beyond width are left
        // untouched.
        if(row == null || row.length < width)
        {
            row = new byte[width];
        }
        int offset = (top + y) * dataWidth;
        System.arraycopy(data, offset + left, row, 0, width);
        return row;
    }

    public Bitmap renderCroppedGreyscaleBitmap()
    {
        int width = getWidth();
        int height = getHeight();
        int pixels[] = new int[width * height];
        int inputOffset = top * dataWidth + left;
        for(int y = 0; y < height; y++)
        {
            int outputOffset = y * width;
            for(int x = 0; x < width; x++)
            {
                // Masking with 255 turns the signed byte into 0–255. Multiplying by 65793
                // (0x010101) copies it into red, green and blue, and OR with -16777216
                // (0xFF000000) makes the pixel opaque, so byte 0x80 gives 0xFF808080.
                pixels[outputOffset + x] = -16777216 | 65793 * (255 & data[inputOffset + x]);
            }

            inputOffset += dataWidth;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
