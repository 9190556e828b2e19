/*
 * Simulates entries from outside the app: a push notification being opened, and WeChat handing a
 * request back. openPush sends the push client's broadcast and checks that the app reacts by
 * starting the dialog activity. It then launches that dialog, clicks its left button and returns
 * whatever the dialog starts. The push test therefore only has to check where each url extra
 * leads.
 */
package com.brarenia.two.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.CustomPushDialogActivity;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.activity.WelcomeActivity;
import com.brarenia.two.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/** Screens that the outside opens: a push message's dialog, and WeChat coming back to the app. */
@RunWith(RobolectricTestRunner.class)
public class OutsideEntryTest extends AppTestBase {

    /** The push client's broadcast for an opened notification: its dialog, then the dialog's left button. */
    private static Intent openPush(String extras) {
        // setPackage limits delivery to receivers in the app's own package; the JSON in extras
        // carries the url the dialog acts on.
        app().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app().getPackageName())
                .setPackage(app().getPackageName()).putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "新品上架")
                .putExtra(JPushInterface.EXTRA_ALERT, "山东苹果到货").putExtra(JPushInterface.EXTRA_EXTRA, extras));
        // Lets the receiver run on the main looper before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(app()).getNextStartedActivity();
        assertEquals(CustomPushDialogActivity.class.getName(), shown.getComponent().getClassName());
        // The start comes from a receiver rather than an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK in that case.
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        CustomPushDialogActivity dialog = launch(CustomPushDialogActivity.class, shown);
        assertEquals("新品上架", text(dialog, R.id.tv_title));
        assertEquals("山东苹果到货", text(dialog, R.id.tv_msg));
        click(dialog, R.id.btn_left_menu);
        assertTrue(dialog.isFinishing());
        return shadowOf(dialog).getNextStartedActivity();
    }

    @Test
    public void pushMessageOpensItsProductOrPage() {
        // A url of the form .../pid/101.html should open the product page, with "101" extracted as
        // the pid extra.
        Intent product = openPush("{\"url\":\"http://app.shop.example/pid/101.html\"}");
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("pid"));

        // Any other url is expected to open the web page screen, with the url passed through
        // unchanged.
        Intent page = openPush("{\"url\":\"http://www.shop.example/H5/activate.html\"}");
        assertEquals(H5DetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.shop.example/H5/activate.html", page.getStringExtra("url"));
    }

    @Test
    public void backFromWeChatOpensTheAppOrShowsItsMessage() {
        // A GET request from WeChat makes the entry screen close itself and open the welcome
        // screen.
        Intent get = new Intent(app(), WXEntryActivity.class).putExtra(WechatHandlerActivity.EXTRA_REQUEST, WechatHandlerActivity.REQUEST_GET);
        WXEntryActivity entry = launch(WXEntryActivity.class, get);
        assertTrue(entry.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        // A SHOW request carries ext info, which the app is expected to show as a toast.
        Intent show = new Intent(app(), WXEntryActivity.class).putExtra(WechatHandlerActivity.EXTRA_REQUEST, WechatHandlerActivity.REQUEST_SHOW)
                .putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, "来自好友的分享");
        launch(WXEntryActivity.class, show);
        // The toast may appear after the activity is created, so the test polls for it.
        waitFor(() -> "来自好友的分享".equals(latestToast()));
    }
}
