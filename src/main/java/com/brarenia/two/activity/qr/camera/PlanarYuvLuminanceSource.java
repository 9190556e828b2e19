package com.brarenia.two.activity.qr.camera;

import android.graphics.Bitmap;

/**
 * A luminance view of a camera frame cropped to a rectangle. Only the first dataWidth*dataHeight
 * bytes, the Y plane, are read.
 */
public final class PlanarYuvLuminanceSource extends com.google.zxing.LuminanceSource
{

    private final byte data[];
    private final int dataWidth;
    private final int dataHeight;
    private final int left;
    private final int top;

    public PlanarYuvLuminanceSource(byte abyte0[], int i, int j, int k, int l, int i1, int j1, boolean flag)
    {
        super(i1, j1);
        // Only the right and bottom edges are checked against the frame.
        if(k + i1 > i || l + j1 > j)
        {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        } else
        {
            data = abyte0;
            dataWidth = i;
            dataHeight = j;
            left = k;
            top = l;
            if(flag)
            {
                // Mirrors the crop in place in the caller's array.
                reverseHorizontal(i1, j1);
            }
            return;
        }
    }

    private void reverseHorizontal(int i, int j)
    {
        byte abyte0[] = data;
        int k = top * dataWidth;
        for(int l = 0; l < j; l++)
        {
            int i1 = k + left;
            int j1 = k + left + i + -1;
            // Swapping stops at the row midpoint. With width 5, indices 0-4 and 1-3 swap and 2
            // stays.
            int k1 = k + left + i / 2;
            while(i1 < k1)
            {
                byte byte0 = abyte0[i1];
                abyte0[i1] = abyte0[j1];
                abyte0[j1] = byte0;
                i1++;
                j1--;
            }
            k += dataWidth;
        }

    }

    @Override
    public byte[] getMatrix()
    {
        byte abyte0[] = null;
        int i = getWidth();
        int j = getHeight();
        if(i != dataWidth || j != dataHeight)
        {
            int k = i * j;
            abyte0 = new byte[k];
            int l = top;
            int i1 = dataWidth;
            int j1 = left;
            int k1 = l * i1 + j1;
            // A crop spanning full rows is contiguous, so one copy suffices.
            if(i == dataWidth)
            {
                System.arraycopy(data, k1, abyte0, 0, k);
            } else
            {
                byte abyte1[] = data;
                for(int l1 = 0; l1 < j; l1++)
                {
                    System.arraycopy(abyte1, k1, abyte0, l1 * i, i);
                    k1 += dataWidth;
                }

            }
        } else
        {
            // When the crop covers the whole frame, the backing array itself is returned.
            abyte0 = data;
        }
        return abyte0;
    }

    @Override
    public byte[] getRow(int i, byte abyte0[])
    {
        if(i < 0 || i >= getHeight())
        {
            throw new IllegalArgumentException((new
                    StringBuilder()).append("Requested row is outside the image: ").append(i).toString());
        }
        int j = getWidth();
        // The caller's buffer is reused when long enough, and only its first width bytes are
        // written.
        if(abyte0 == null || abyte0.length < j)
        {
            abyte0 = new byte[j];
        }
        int k = top;
        int l = dataWidth;
        int i1 = (k + i) * l;
        int j1 = left;
        System.arraycopy(data, i1 + j1, abyte0, 0, j);
        return abyte0;
    }

    public Bitmap renderCroppedGreyscaleBitmap()
    {
        int i = getWidth();
        int j = getHeight();
        int ai[] = new int[i * j];
        byte abyte0[] = data;
        int k = top * dataWidth + left;
        for(int l = 0; l < j; l++)
        {
            int i1 = l * i;
            for(int j1 = 0; j1 < i; j1++)
            {
                // Masking with 255 makes the byte unsigned. Multiplying by 65793 (0x010101) copies
                // it into red, green and blue, and OR with 0xFF000000 makes it opaque, so 0x80
                // gives 0xFF808080.
                ai[i1 + j1] = -16777216 | 65793 * (255 & abyte0[k + j1]);
            }

            k += dataWidth;
        }

        Bitmap bitmap = Bitmap.createBitmap(i, j, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.setPixels(ai, 0, i, 0, 0, i, j);
        return bitmap;
    }

}
