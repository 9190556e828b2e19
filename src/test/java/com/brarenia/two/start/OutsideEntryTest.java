package com.brarenia.two.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.CustomPushDialogActivity;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.activity.WelcomeActivity;
import com.brarenia.two.bean.DialogBean;
import com.brarenia.two.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

/** Screens that the outside opens: a push message's dialog, and WeChat coming back to the app. */
@RunWith(RobolectricTestRunner.class)
public class OutsideEntryTest extends AppTestBase {

    private static Intent openPush(String extras) {
        Intent intent = new Intent(app(), CustomPushDialogActivity.class);
        intent.putExtra("dialogBean", new DialogBean("新品上架", "山东苹果到货", "取消", "查看", extras));
        CustomPushDialogActivity dialog = launch(CustomPushDialogActivity.class, intent);
        click(dialog, R.id.btn_left_menu);
        assertTrue(dialog.isFinishing());
        return shadowOf(dialog).getNextStartedActivity();
    }

    @Test
    public void pushMessageOpensItsProductOrPage() {
        Intent product = openPush("{\"url\":\"http://app.shop.example/pid/101.html\"}");
        assertEquals(GoodsDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("101", product.getStringExtra("pid"));

        Intent page = openPush("{\"url\":\"http://www.shop.example/H5/activate.html\"}");
        assertEquals(H5DetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.shop.example/H5/activate.html", page.getStringExtra("url"));
    }

    @Test
    public void backFromWeChatOpensTheAppOrShowsItsMessage() {
        Intent get = new Intent(app(), WXEntryActivity.class).putExtra(WechatHandlerActivity.EXTRA_REQUEST, WechatHandlerActivity.REQUEST_GET);
        WXEntryActivity entry = launch(WXEntryActivity.class, get);
        assertTrue(entry.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        Intent show = new Intent(app(), WXEntryActivity.class).putExtra(WechatHandlerActivity.EXTRA_REQUEST, WechatHandlerActivity.REQUEST_SHOW)
                .putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, "来自好友的分享");
        launch(WXEntryActivity.class, show);
        waitFor(() -> "来自好友的分享".equals(latestToast()));
    }
}
