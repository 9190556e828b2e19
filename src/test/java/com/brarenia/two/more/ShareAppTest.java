/*
 * Shares the app from the personal tab's share icon to a WeChat friend. It checks the parameters
 * ShareSDK received, the success toast, and that the dialog closes.
 */
package com.brarenia.two.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Personal tab, share icon, share the app with a WeChat friend. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest extends PersonalTabTestBase {

    @Test
    public void sharesTheAppOnWechat() {
        // Set before the dialog is used, so ShareSDK treats the WeChat client as installed.
        ShareSDK.setClientInstalled(Wechat.NAME, true);
        MainActivity main = personalTab(true);
        click(main, R.id.title_right_share);
        Dialog share = shownDialog();
        share.findViewById(R.id.tv_wechart).performClick();

        // The share completes asynchronously, and the last Wechat share stays null until then.
        waitFor(() -> ShareSDK.getLastShare(Wechat.NAME) != null);
        Platform.ShareParams sent = ShareSDK.getLastShare(Wechat.NAME);
        assertEquals("青禾农庄", sent.get("title"));
        assertEquals("http://www.farm-shop.example", sent.get("url"));
        // The image is only checked to be present.
        assertTrue(sent.get("imageData") != null);
        assertEquals("微信好友分享成功！", latestToast());
        assertFalse(share.isShowing());
    }
}
