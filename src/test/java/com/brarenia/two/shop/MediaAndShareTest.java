/*
 * Covers the media on a product detail page and sharing a product. The tests play the product
 * video through the web player, open photos full screen at the tapped position, choose values in a
 * SKU popup built directly from the loaded detail, and share a product link to WeChat friends.
 * Products are changed in the backend store under lock() before their page is opened, because a
 * page reads the product when it loads. Private fields of the page and of the popup are read with
 * ReflectionHelpers.
 */
package com.brarenia.two.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import com.brarenia.two.R;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.bean.GoodsDetailBean;
import com.brarenia.two.widget.view.BabyPopWindow;
import com.brarenia.two.widget.view.ShowBigPictrue;
import com.brarenia.two.widget.youku.OrginalPlayerActivity;
import com.brarenia.two.widget.youku.PlayerActivity;
import com.brarenia.two.widget.youku.WebPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Product video, photos full screen, the SKU popup, sharing a product. */
@RunWith(RobolectricTestRunner.class)
public class MediaAndShareTest extends ShopSteps {

    static final String VIDEO = "http://www.shop.example/H5/video/101.html";

    @Test
    public void playsTheProductVideo() {
        // Product 103 has no video, so the video tap shows a toast and starts nothing.
        tap(openDetail("103"), R.id.tv_to_video);
        assertEquals("该商品暂无视频", latestToast());

        synchronized (lock()) {
            // Once product 101 has a video URL, the web player receives it as "vid" and loads that
            // exact URL.
            product(101).videoId = VIDEO;
        }
        GoodsDetailActivity d = openDetail("101");
        tap(d, R.id.tv_to_video);
        WebPlayerActivity player = follow(d, WebPlayerActivity.class);
        assertEquals(VIDEO, player.getIntent().getStringExtra("vid"));
        assertEquals(VIDEO, shadowOf((WebView) player.findViewById(R.id.wv_client)).getLastLoadedUrl());

        // The other two players are launched directly: one must start its VideoView, and the other
        // must not finish as it opens.
        OrginalPlayerActivity original = launch(OrginalPlayerActivity.class);
        ShadowVideoView video = shadowOf((VideoView) original.findViewById(R.id.vv));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertFalse(launch(PlayerActivity.class).isFinishing());
    }

    @Test
    public void showsThePhotosFullScreen() {
        GoodsDetailActivity d = openDetail("101");
        ViewPager pager = d.findViewById(R.id.asp_adv);
        assertEquals(2, pager.getAdapter().getCount());
        pager.getChildAt(1).performClick(); // the second photo (pages are added in order)
        ShowBigPictrue big = follow(d, ShowBigPictrue.class);
        // The index of the tapped photo reaches the full-screen viewer as "position", and the
        // viewer opens on it.
        assertEquals(1, big.getIntent().getIntExtra("position", -1));
        ViewPager bigPager = big.findViewById(R.id.viewPager_show_bigPic);
        assertEquals(2, bigPager.getAdapter().getCount());
        assertEquals(1, bigPager.getCurrentItem());
        // Tapping a full-screen photo closes the viewer.
        bigPager.getChildAt(0).performClick();
        assertTrue(big.isFinishing());
    }

    @Test
    public void skuPopupChoosesOneValuePerGroup() {
        synchronized (lock()) {
            product(101).sku = new String[]{"规格", "5斤", "包装", "礼盒"};
            product(102).sku = new String[]{"规格", "10斤", "包装", "礼盒"};
            product(104).group = 1;
            product(104).sku = new String[]{"规格", "5斤", "包装", "纸箱"};
        }
        GoodsDetailActivity d = openDetail("101");
        // The popup is built from the page's loaded goodsDetail, read by reflection, instead of
        // through the page's own button.
        GoodsDetailBean.Data data = ReflectionHelpers.getField(d, "goodsDetail");
        BabyPopWindow pop = new BabyPopWindow(d, data.SkuInfoArray, "101");
        pop.showAsDropDown(d.findViewById(R.id.svc_container));
        PopupWindow window = ReflectionHelpers.getField(pop, "popupWindow");
        assertTrue(window.isShowing());
        ViewGroup groups = window.getContentView().findViewById(R.id.baby_pop_skuContainer);
        assertEquals(2, groups.getChildCount());
        ViewGroup sizes = groups.getChildAt(0).findViewById(R.id.baby_pop_skuValues);
        ViewGroup packs = groups.getChildAt(1).findViewById(R.id.baby_pop_skuValues);
        assertEquals("规格", ((TextView) groups.getChildAt(0).findViewById(R.id.baby_pop_skuName)).getText().toString());
        assertTrue(sizes.getChildAt(0).isSelected());
        assertFalse(packs.getChildAt(1).isEnabled()); // 纸箱: sold out

        // Choosing 10斤 moves the selection within the size group only; the packaging group keeps
        // 礼盒, its first value, selected.
        sizes.getChildAt(1).performClick();
        assertTrue(sizes.getChildAt(1).isSelected());
        assertFalse(sizes.getChildAt(0).isSelected());
        assertTrue(packs.getChildAt(0).isSelected());
        window.getContentView().findViewById(R.id.baby_pop_iv_close).performClick();
        assertFalse(window.isShowing());
    }

    @Test
    public void sharesAProductLinkToWeChat() {
        // Signing in first puts the user id, 1, into the shared link.
        login();
        // WeChat is marked as installed so the share goes ahead instead of stopping.
        ShareSDK.setClientInstalled(Wechat.NAME, true);
        GoodsDetailActivity d = openDetail("101");
        tap(d, R.id.iv_share);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_wechart).performClick();
        // The share finishes later than the click, so the test waits until one is recorded for
        // WeChat friends.
        waitFor(() -> ShareSDK.getLastShare(Wechat.NAME) != null);
        assertEquals("http://www.shop.example/H5/share.html?id=101&uid=1", ShareSDK.getLastShare(Wechat.NAME).get("url"));
        assertEquals("红富士苹果", ShareSDK.getLastShare(Wechat.NAME).get("text"));
        assertEquals("微信好友分享成功！", latestToast());
        // After a successful share the dialog is closed and a toast confirms it.
        assertFalse(dialog.isShowing());
    }
}
