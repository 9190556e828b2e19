/*
 * Opens my code from the promotion tab and decodes the QR image the screen draws back into text.
 * It checks the rule dialog, then shares through WeChat, expecting the shared URL to be the same
 * text the code holds.
 */
package com.brarenia.two.popularize;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.popularize.MyCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** My promotion QR code, shown and shared on WeChat. */
@RunWith(RobolectricTestRunner.class)
public class MyCodeTest extends PopularizeTestBase {

    @Test
    public void showsMyQrCodeAndSharesIt() throws Exception {
        MainActivity main = openTab();
        click(main, R.id.tv_my_code);
        MyCodeActivity code = follow(main, MyCodeActivity.class);

        // The bitmap is taken from the ImageView's drawable, so the code is checked as it is
        // drawn.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_mine_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Pixels are copied row by row with the width as the stride, the layout that
        // RGBLuminanceSource reads.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns the luminance into black and white, and QRCodeReader decodes the
        // result.
        String scanned = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("http://www.shop.example/H5/share.html?id=&uid=1", scanned);

        click(code, R.id.li_hint);
        // The hint row opens a dialog showing the promotion rule string.
        assertEquals(code.getString(R.string.ptlz_popularize_rule), text(latestDialog().getWindow().getDecorView(), R.id.tv_content_value));

        ShareSDK.setClientInstalled(Wechat.NAME, true);
        click(code, R.id.titlebar_rl_right);
        clickIn(latestDialog(), R.id.tv_wechart);
        waitFor(() -> ShareSDK.getLastShare(Wechat.NAME) != null);
        assertEquals("微信好友分享成功！", latestToast());
        // The shared URL is exactly the text decoded from the QR code.
        assertEquals(scanned, ShareSDK.getLastShare(Wechat.NAME).get("url"));
    }
}
