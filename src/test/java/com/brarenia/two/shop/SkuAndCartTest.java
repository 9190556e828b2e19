/*
 * Checks the goods detail's SKU panel, its quantity limits, add to cart and buy now against the
 * Backend store. login() comes first wherever the cart must change, and the cart read back is user
 * 1's. Adding puts the pid and count into the store, read through cart(). Buying now starts
 * ConfirmOrderActivity and fills BaseApplication's cart list with one line, which assertCheckout
 * checks. Store data is changed only under lock().
 */
package com.brarenia.two.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.brarenia.two.R;
import com.brarenia.two.activity.ConfirmOrderActivity;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.bean.CartProductList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** Choose a SKU and a quantity, add to cart, buy now. */
@RunWith(RobolectricTestRunner.class)
public class SkuAndCartTest extends ShopSteps {

    @Test
    public void choosesAVariantAndAQuantityThenAddsFromThePanel() {
        login();
        GoodsDetailActivity d = openDetail("101");
        // Tapping the choice row opens the panel, inner_pop.
        tap(d, R.id.choiceContainer);
        assertEquals(View.VISIBLE, d.findViewById(R.id.inner_pop).getVisibility());
        ViewGroup chips = chips(d);
        assertEquals("5斤", ((android.widget.TextView) chips.getChildAt(0)).getText().toString());
        // The detail opened is pid 101, so its own variant, 5斤, is preselected.
        assertTrue(chips.getChildAt(0).isSelected());
        assertFalse(chips.getChildAt(1).isSelected());

        chips.getChildAt(1).performClick(); // 10斤: the detail reloads with pid 102
        // The price is awaited because it changes only after the reload; stock and the SKU line
        // are read after settle.
        waitFor(() -> text(d, R.id.tv_price).equals("￥ 69.90"));
        settle();
        assertEquals("20", text(d, R.id.tv_stock));
        assertTrue(chips(d).getChildAt(1).isSelected());
        assertEquals("已选:10斤", text(d, R.id.tv_sku_show_sku));
        assertEquals(3, ((ViewGroup) d.findViewById(R.id.ll_hint_container)).getChildCount()); // rows not doubled

        // Plus stops at the stock (20), minus at 1.
        for (int i = 0; i < 25; i++) tap(d, R.id.ll_popQuantityPlus);
        assertEquals("20", text(d, R.id.tv_popQuantity));
        for (int i = 0; i < 25; i++) tap(d, R.id.ll_popQuantityMinus);
        assertEquals("1", text(d, R.id.tv_popQuantity));
        tap(d, R.id.ll_popQuantityPlus);
        // Starting from 1, two taps make 3, the count expected in the cart.
        tap(d, R.id.ll_popQuantityPlus);

        tap(d, R.id.bt_popBuy); // the panel's own button adds the chosen variant and count
        // The cart holds the chosen variant's pid, 102, not 101, the pid that was opened.
        waitFor(() -> cart(1).containsKey(102));
        assertEquals(Integer.valueOf(3), cart(1).get(102));
        waitFor(() -> "已成功加入购物车".equals(latestToast()));
        assertEquals(View.GONE, d.findViewById(R.id.inner_pop).getVisibility());
    }

    @Test
    public void addsToTheCartOnlyWhenLoggedIn() {
        // While logged out, adding opens LoginActivity and the cart stays empty.
        GoodsDetailActivity out = openDetail("103");
        tap(out, R.id.bt_add_2cart_bottom);
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cart(1).isEmpty());

        login();
        GoodsDetailActivity in = openDetail("103");
        tap(in, R.id.bt_add_2cart_bottom);
        waitFor(() -> cart(1).containsKey(103));
        assertEquals(Integer.valueOf(1), cart(1).get(103));
        // A freshly opened detail shows the new count.
        assertEquals("1", text(openDetail("103"), R.id.tv_cart_num)); // the count the detail shows
    }

    @Test
    public void buysABundleOrAFlashSaleNowAsOneItem() {
        GoodsDetailActivity out = openDetail("302");
        tap(out, R.id.bt_add_2cart_bottom);
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        login();
        GoodsDetailActivity bundle = openDetail("302");
        tap(bundle, R.id.bt_add_2cart_bottom);
        // Pid 302 is a bundle: the bottom add button goes straight to checkout with from 4.
        assertCheckout(bundle, "302", 4, 199.0);

        synchronized (lock()) {
            // Giving 302 SKUs makes the button open the panel first instead.
            product(302).sku = new String[]{"规格", "家庭装"};
        }
        GoodsDetailActivity chosen = openDetail("302");
        tap(chosen, R.id.bt_add_2cart_bottom); // with SKUs the panel opens first
        assertEquals(View.VISIBLE, chosen.findViewById(R.id.inner_pop).getVisibility());
        assertEquals(null, shadowOf(chosen).getNextStartedActivity());
        // The panel's count becomes 2 here, yet the checkout line below still holds 1.
        tap(chosen, R.id.ll_popQuantityPlus);
        tap(chosen, R.id.bt_popBuy); // the order is for one, whatever the panel's count
        assertCheckout(chosen, "302", 4, 199.0);

        GoodsDetailActivity flash = openDetail("303");
        tap(flash, R.id.bt_add_2cart_bottom);
        // Pid 303 is a flash sale and checks out with from 3 at 9.9.
        assertCheckout(flash, "303", 3, 9.9);
    }

    /** Buy now hands the checkout one line of count 1, the one item the order will hold. */
    static void assertCheckout(GoodsDetailActivity d, String pid, int from, double price) {
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(pid, next.getStringExtra("pids"));
        assertEquals(from, next.getIntExtra("from", 0));
        // The line items come from the application, not from the intent, which carries only pids
        // and from.
        List<CartProductList> lines = ((BaseApplication) app()).getmCartBeanList();
        assertEquals(1, lines.size());
        assertEquals(pid, lines.get(0).pId);
        assertEquals(1, lines.get(0).pNum);
        // Prices are doubles, so they are compared within 0.001.
        assertEquals(price, lines.get(0).pPrice, 0.001);
    }

    static ViewGroup chips(GoodsDetailActivity d) {
        ViewGroup skus = d.findViewById(R.id.ll_skuContainer);
        // The first SKU group's chip row is its fl_layout.
        return skus.getChildAt(0).findViewById(R.id.fl_layout);
    }

    static java.util.Map<Integer, Integer> cart(int uid) {
        synchronized (lock()) {
            // The copy is taken under lock(), so later store writes cannot change the map an
            // assertion reads.
            return new java.util.HashMap<>(Backend.store().cart(uid));
        }
    }
}
