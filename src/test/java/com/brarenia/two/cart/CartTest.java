/*
 * Checks the cart screen against the backend cart. Each test fills the cart of user id 1 with
 * product ids and quantities through fillCart. openCart then signs in ALICE_PHONE, opens the cart
 * tab and waits until the list shows the expected number of rows. The tests tap row views and the
 * title bar's edit toggle. They compare row text, the checked total in tv_AllPrice, whether the
 * free-shipping bar rel_free shows, and the quantities backendQty reads from the store. The totals
 * rest on 39.90 for 101, 88.00 for 301 and a free-shipping threshold of 99.
 */
package com.brarenia.two.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.brarenia.two.R;
import com.brarenia.two.activity.CartActivity;
import com.brarenia.two.activity.ConfirmOrderActivity;
import com.brarenia.two.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends CartTestBase {

    /**
     * Set by openCart; every helper and test below assumes it ran first.
     */
    private CartActivity cart;
    private ListView list;

    /** Alice's cart (101 x2 at 39.90, 301 x1 at 88.00, 105 off sale), opened from the cart tab. */
    private void openCart(int rows) {
        signIn(ALICE_PHONE, PASSWORD);
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.bt_cart);
        cart = follow(main, CartActivity.class);
        list = cart.findViewById(R.id.sp_cart);
        // The adapter is filled only after the cart loads, so this polls for both an adapter and
        // the exact row count; a count of 0 covers the empty cart.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        settle();
    }

    private boolean barShown() {
        return cart.findViewById(R.id.rel_free).getVisibility() == View.VISIBLE;
    }

    private int backendQty(int pid) {
        // Read under Backend.LOCK like every other store access. A product missing from cart 1
        // reads as 0, which is how deletions are checked.
        synchronized (Backend.LOCK) {
            Integer q = Backend.store().cart(1).get(pid);
            return q == null ? 0 : q;
        }
    }

    /** The cart tab shows the cart's rows and the free-shipping threshold. */
    @Test
    public void viewCart() {
        fillCart(1, 101, 2, 301, 1);
        openCart(2);
        View first = row(list, 0);
        assertEquals("红富士苹果", text(first, R.id.name_text));
        assertEquals("2", text(first, R.id.quantity_text));
        assertEquals("￥39.90", text(first, R.id.price_text));
        assertEquals("五常大米", text(row(list, 1), R.id.name_text));
        // The threshold text shows even before anything is checked. The total stays 0.00 because
        // no row starts checked.
        assertEquals("满99元，即享包邮！", text(cart.getWindow().getDecorView(), R.id.tvmoney));
        assertEquals(View.GONE, cart.findViewById(R.id.ll_empty_view).getVisibility());
        assertEquals("0.00", text(cart.getWindow().getDecorView(), R.id.tv_AllPrice));
    }

    /** Empty: the empty view's "去逛逛" goes back to the home page. */
    @Test
    public void emptyCartGoesHome() {
        openCart(0);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_empty_view).getVisibility());
        click(cart, R.id.tv_to_home);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Going home also sets the application's is2Home flag and finishes the cart screen.
        assertTrue(cart.mBaseApp.is2Home);
        assertTrue(cart.isFinishing());
    }

    /** Checking a row shows its total and the free-shipping bar below the threshold. */
    @Test
    public void selectItemsAndSeeTotal() {
        fillCart(1, 101, 2, 301, 1);
        openCart(2);
        // Tapping a row's item_layout checks it: 2 × 39.90 = 79.80, below 99, so the free-shipping
        // bar appears.
        row(list, 0).findViewById(R.id.item_layout).performClick();
        assertEquals("79.80", text(cart.getWindow().getDecorView(), R.id.tv_AllPrice));
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.check_box)).isChecked());
        assertTrue(barShown());
    }

    /** The checked total, select all (off-sale rows left out) and the bar's threshold. */
    @Test
    public void checkedTotalAndFreeShippingThreshold() {
        fillCart(1, 101, 2, 301, 1, 105, 1);
        openCart(3);
        CheckBox all = cart.findViewById(R.id.cb_check_all);
        // Select-all skips the off-sale 105 row: 2 × 39.90 + 88.00 = 167.80, and since that
        // reaches 99 the bar hides.
        press(cart, R.id.ll_checked_all);
        assertTrue(all.isChecked());
        assertEquals("167.80", text(cart.getWindow().getDecorView(), R.id.tv_AllPrice));
        assertFalse(((CheckBox) row(list, 2).findViewById(R.id.check_box)).isChecked());
        assertFalse("99 reached: no bar", barShown());
        // Unchecking the 301 row clears select-all and leaves 79.80, below 99, so the bar returns.
        row(list, 1).findViewById(R.id.item_layout).performClick();
        assertFalse(all.isChecked());
        assertEquals("79.80", text(cart.getWindow().getDecorView(), R.id.tv_AllPrice));
        assertTrue(barShown());
        // Select-all turns back on once every sellable row is checked, even though the 105 row
        // stays unchecked.
        row(list, 1).findViewById(R.id.item_layout).performClick();
        assertTrue("every sellable row checked again", all.isChecked());
        // Pressing select-all again unchecks everything. With a 0.00 total the bar stays hidden,
        // so it shows only for a checked total above zero and below 99.
        press(cart, R.id.ll_checked_all);
        assertEquals("0.00", text(cart.getWindow().getDecorView(), R.id.tv_AllPrice));
        assertFalse("nothing checked: no bar", barShown());
    }

    /** "+" on a row sets the new quantity in the backend, then on the row and in the total. */
    @Test
    public void changeQuantity() {
        fillCart(1, 101, 2);
        openCart(1);
        row(list, 0).findViewById(R.id.item_layout).performClick();
        // The row changes only after the backend accepts the new quantity, hence the wait. The
        // checked total then is 3 × 39.90 = 119.70, above 99, so there is no bar.
        row(list, 0).findViewById(R.id.plus_button).performClick();
        waitFor(() -> "3".equals(text(row(list, 0), R.id.quantity_text)));
        assertEquals(3, backendQty(101));
        assertEquals("119.70", text(cart.getWindow().getDecorView(), R.id.tv_AllPrice));
        assertFalse(barShown());
    }

    /** Quantity rules: not below 1, the edit mode's -/+ areas, quick edits on two rows, the stock limit. */
    @Test
    public void quantityRules() {
        fillCart(1, 101, 1, 103, 5, 301, 30);
        openCart(3);
        // At quantity 1, minus is refused with a toast.
        row(list, 0).findViewById(R.id.minus_button).performClick();
        assertEquals("只剩下一个商品不能在减了", latestToast());
        // The title bar's right button switches rows into edit mode, which shows expand_layout
        // with its own -/+ areas and count_text.
        cart.mTitleBar.getRlRight().performClick();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.expand_layout).getVisibility());
        // Two plus taps on different rows are sent back to back, and both must land: 101 goes from
        // 1 to 2 and 103 from 5 to 6.
        row(list, 0).findViewById(R.id.plus_layout).performClick();
        row(list, 1).findViewById(R.id.plus_layout).performClick();
        waitFor(() -> "6".equals(text(row(list, 1), R.id.count_text)));
        waitFor(() -> "2".equals(text(row(list, 0), R.id.count_text)));
        row(list, 0).findViewById(R.id.minus_layout).performClick();
        waitFor(() -> "1".equals(text(row(list, 0), R.id.count_text)));
        assertEquals(1, backendQty(101));
        assertEquals(6, backendQty(103));
        // For 301 at 30, plus is refused by the backend. The fail_update_cart toast shows, and
        // both the row and the store keep 30.
        row(list, 2).findViewById(R.id.plus_layout).performClick();
        waitFor(() -> cart.getString(R.string.fail_update_cart).equals(latestToast()));
        assertEquals("30", text(row(list, 2), R.id.count_text));
        assertEquals(30, backendQty(301));
    }

    /** "编辑" opens each row's delete area; deleting removes the row here and in the backend. */
    @Test
    public void deleteItem() {
        fillCart(1, 101, 2, 301, 1);
        openCart(2);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.expand_layout).getVisibility());
        cart.mTitleBar.getRlRight().performClick();
        assertEquals("完成", cart.mTitleBar.getTvRight().getText().toString());
        // In edit mode a tap on number_layout deletes the row: the list shrinks to one, and only
        // 101 leaves the backend cart.
        row(list, 0).findViewById(R.id.number_layout).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(0, backendQty(101));
        assertEquals(1, backendQty(301));
        assertEquals("五常大米", text(row(list, 0), R.id.name_text));
        cart.mTitleBar.getRlRight().performClick();
        assertEquals("编辑", cart.mTitleBar.getTvRight().getText().toString());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.expand_layout).getVisibility());
        // Outside edit mode the row's delete_button_layout still deletes. With the last row gone,
        // the empty view shows and 301 leaves the store.
        row(list, 0).findViewById(R.id.delete_button_layout).performClick();
        waitFor(() -> cart.findViewById(R.id.ll_empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, backendQty(301));
    }

    /** The pay button takes the checked items to the order; nothing checked gives a toast. */
    @Test
    public void cartToCheckout() {
        fillCart(1, 101, 2, 301, 1, 103, 1);
        openCart(3);
        // With nothing checked, the pay button only shows a toast and starts nothing.
        press(cart, R.id.tv_Pay);
        assertEquals("请至少选择一件商品", latestToast());
        row(list, 0).findViewById(R.id.item_layout).performClick();
        row(list, 2).findViewById(R.id.item_layout).performClick();
        press(cart, R.id.tv_Pay);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order screen gets from=1 and the checked product ids joined by commas in row order.
        // The two checked lines are also kept in the application's mCartBeanList.
        assertEquals(1, next.getIntExtra("from", -1));
        assertEquals("101,103", next.getStringExtra("pids"));
        assertEquals(2, cart.mBaseApp.getmCartBeanList().size());
    }
}
