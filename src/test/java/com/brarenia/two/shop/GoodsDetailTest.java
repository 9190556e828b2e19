/*
 * Opens product detail pages and checks what they show: title, price, stock, chosen variant, the
 * HTML description and the attribute rows. It also checks how a product's sale type and its
 * flash-sale window decide the bottom button's text and whether it can be clicked. The flash-sale
 * tests edit products in the backend store under lock(), then open a new detail page, which reads
 * the changed product. The main looper is idled to move the countdown clock forward.
 */
package com.brarenia.two.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.CartActivity;
import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.activity.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.Backend;
import backend.Store;

/** A product's detail page, and the sale types that decide its bottom button. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest extends ShopSteps {

    @Test
    public void showsTheProductTappedInTheList() {
        CategoryListActivity list = openCategory("11", "苹果", categories(ProductListTest.TOPS));
        // The list loads asynchronously, so the test waits for all three products before tapping
        // the first row.
        waitFor(() -> names(list).size() == 3);
        clickRow(list, 0);
        GoodsDetailActivity d = follow(list, GoodsDetailActivity.class);
        waitForDetail(d);
        assertEquals("红富士苹果", text(d, R.id.tv_title));
        assertEquals("红富士苹果 产地直发", text(d, R.id.tv_goods_small_title));
        assertEquals("￥ 39.90", text(d, R.id.tv_price));
        assertEquals("50", text(d, R.id.tv_stock));
        assertEquals("山东烟台", text(d, R.id.tv_shipAddres));
        assertEquals("已选择：“5斤”", text(d, R.id.tv_choice));
        // With no one signed in, the cart count is blank instead of 0.
        assertEquals("", text(d, R.id.tv_cart_num)); // logged out
        assertEquals("加入购物车", text(d, R.id.bt_add_2cart_bottom));
        assertEquals(View.GONE, d.findViewById(R.id.ll_qg_container).getVisibility());
        // The description is loaded as HTML data with a base URL, so it is read from the WebView
        // shadow's last loadDataWithBaseURL call.
        String html = shadowOf((android.webkit.WebView) d.findViewById(R.id.wv_goods_detail)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<p>新鲜红富士苹果</p>"));

        // The tabs switch between the HTML description and the attribute rows.
        tap(d, R.id.view_text_container);
        ViewGroup hints = d.findViewById(R.id.ll_hint_container);
        assertEquals(View.VISIBLE, hints.getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_img_container).getVisibility());
        // Three attribute rows are shown; the one at index 1 holds the place of origin, with its
        // title framed by bars.
        assertEquals(3, hints.getChildCount());
        assertEquals("|  产地  |", ((TextView) hints.getChildAt(1).findViewById(R.id.attrTitle)).getText().toString());
        assertEquals("山东", ((TextView) hints.getChildAt(1).findViewById(R.id.attrText)).getText().toString());
        tap(d, R.id.view_img_container);
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_img_container).getVisibility());
        assertEquals(View.GONE, hints.getVisibility());

        tap(d, R.id.iv_to_cart);
        assertEquals(CartActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saleTypesDecideTheBottomButton() {
        assertEquals("加入购物车", bottom(openDetail("104"))); // normal, sold out: still to the cart
        assertEquals("已下架", bottom(openDetail("105")));
        GoodsDetailActivity bundle = openDetail("302");
        assertEquals("立即购买", bottom(bundle));
        assertEquals("立即购买", text(bundle, R.id.bt_popBuy));

        // Product 303 starts out inside its flash-sale window, so the countdown is visible and the
        // clock runs.
        GoodsDetailActivity flash = openDetail("303"); // running: counts down to the end
        assertEquals("立即购买", bottom(flash));
        assertEquals(View.VISIBLE, flash.findViewById(R.id.ll_qg_container).getVisibility());
        assertEquals("仅剩时间 : ", text(flash, R.id.tv_clock_info));
        String clock = text(flash, R.id.tv_clock_time);
        assertTrue(clock, clock.matches("\\d+小时\\d+分钟\\d+秒"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two idle seconds let at least one tick redraw the clock, so its text must differ from
        // before.
        assertNotEquals(clock, text(flash, R.id.tv_clock_time));

        // now is read once, so every window below is placed relative to the same instant; 3600000
        // ms is one hour.
        long now = System.currentTimeMillis();
        synchronized (lock()) {
            // A start one hour ahead means the sale has not begun yet: the button reads 即将开始 and
            // the clock counts down to the start.
            product(303).flashStart = now + 3600000L;
        }
        GoodsDetailActivity soon = openDetail("303");
        assertEquals("即将开始", bottom(soon));
        assertEquals("距开售还剩 : ", text(soon, R.id.tv_clock_info));
        synchronized (lock()) {
            // A window that began two hours ago and closed one hour ago puts the sale after its
            // end.
            product(303).flashStart = now - 7200000L;
            product(303).flashEnd = now - 3600000L;
        }
        assertEquals("活动结束", bottom(openDetail("303")));
        synchronized (lock()) {
            product(303).flashEnd = now + 3600000L;
            // Back inside the window but with no stock, the button reads 已抢光, cannot be clicked,
            // and the countdown is hidden.
            product(303).stock = 0;
        }
        GoodsDetailActivity gone = openDetail("303");
        assertEquals("已抢光", bottom(gone));
        assertFalse(gone.findViewById(R.id.bt_add_2cart_bottom).isClickable());
        assertEquals(View.GONE, gone.findViewById(R.id.ll_qg_container).getVisibility());
    }

    @Test
    public void flashSaleCountdownRunsOnceAfterAVariantChange() {
        synchronized (lock()) {
            // 303 is given a single 1斤 variant with no stock, and product 304 is added as its 2斤
            // variant. 304 copies 303's flash window, so it is a running flash sale too.
            product(303).sku = new String[]{"规格", "1斤"};
            product(303).stock = 0; // sold out, while 2斤 is not
            Store.Product two = new Store.Product();
            two.pid = 304; two.group = 9; two.categoryId = 11; two.name = "秒杀苹果"; two.title = ""; two.info = "";
            two.price = 1990; two.stock = 5; two.saleProperty = 3; two.sku = new String[]{"规格", "2斤"};
            two.flashStart = product(303).flashStart; two.flashEnd = product(303).flashEnd;
            Backend.store().products.put(304, two);
        }
        GoodsDetailActivity d = openDetail("303");
        tap(d, R.id.choiceContainer);
        SkuAndCartTest.chips(d).getChildAt(1).performClick(); // 2斤: reloads with pid 304
        waitFor(() -> text(d, R.id.tv_price).equals("￥ 19.90"));
        // settle() lets the reloaded page finish before the button and clock are read.
        settle();
        assertTrue("the variant in stock can be bought", d.findViewById(R.id.bt_add_2cart_bottom).isClickable());
        // counted from a tick: here a tick is drawn a little over a second after the one before
        String drawn = text(d, R.id.tv_clock_time);
        while (text(d, R.id.tv_clock_time).equals(drawn)) shadowOf(Looper.getMainLooper()).runOneTask();
        // The loop above stops on the first redraw, so counting starts at a tick. After 3500 ms
        // exactly three more ticks have fired, so the clock must be three seconds lower; a
        // countdown running twice would drop faster. For example, 7170 seconds must become 7167.
        int before = seconds(text(d, R.id.tv_clock_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(before - 3, seconds(text(d, R.id.tv_clock_time)));
    }

    /**
     * Splits on runs of non-digits, so 1小时2分钟3秒 gives 1, 2 and 3, which makes 3600 + 120 + 3 =
     * 3723 seconds.
     */
    static int seconds(String clock) {
        String[] p = clock.split("[^0-9]+");
        return Integer.parseInt(p[0]) * 3600 + Integer.parseInt(p[1]) * 60 + Integer.parseInt(p[2]);
    }

    static String bottom(GoodsDetailActivity d) {
        return ((Button) d.findViewById(R.id.bt_add_2cart_bottom)).getText().toString();
    }
}
