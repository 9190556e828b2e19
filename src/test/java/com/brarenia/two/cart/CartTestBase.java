package com.brarenia.two.cart;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.CartActivity;
import com.brarenia.two.activity.ConfirmOrderActivity;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** What the cart and checkout tests share: a cart filled in the backend, and list rows laid out. */
public abstract class CartTestBase extends AppTestBase {

    /** A click on a view with a debounced listener, then the looper, which lets the next click through. */
    protected static void press(Activity activity, int id) {
        // Clicks within the debounce window are dropped, so tests that click the same screen twice
        // use this instead of click().
        click(activity, id);
        // idle() runs only the main-looper work that is already due; delayed posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts quantities into a user's cart in the backend: pid, quantity, pid, quantity... */
    protected static void fillCart(int uid, int... pidQty) {
        // The lock is held across every put, so other code taking Backend.LOCK sees none or all of
        // the lines.
        synchronized (Backend.LOCK) {
            // Arguments come in pairs: fillCart(1, 101, 2, 103, 1) puts 101→2 and 103→1. An odd
            // count throws on the last index.
            for (int i = 0; i < pidQty.length; i += 2) {
                Backend.store().cart(uid).put(pidQty[i], pidQty[i + 1]);
            }
        }
    }

    /** The row view the list shows at a position, after a layout pass. */
    protected static View row(ListView list, int position) {
        // A ListView has no child rows until it is measured and laid out. 2000 px of height leaves
        // room for the rows these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Children are indexed from the first visible row. With first visible 3, position 5 is
        // child 2.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue("no row " + position, row != null);
        return row;
    }

    /** The cart of a signed-in user, every row checked, the pay button: the order screen, loaded. */
    protected static ConfirmOrderActivity checkout(String phone, int uid, int... pidQty) {
        // The cart is filled before sign-in and launch, so the cart screen's first load already
        // sees it.
        fillCart(uid, pidQty);
        signIn(phone, PASSWORD);
        CartActivity cart = launch(CartActivity.class);
        ListView list = cart.findViewById(R.id.sp_cart);
        // Waits for one row per pid/quantity pair: six ints mean three rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == pidQty.length / 2);
        settle();
        press(cart, R.id.ll_checked_all);
        press(cart, R.id.tv_Pay);
        ConfirmOrderActivity order = follow(cart, ConfirmOrderActivity.class);
        // The hidden loading page marks the end of the order screen's load.
        waitFor(() -> order.mLoadPage.getVisibility() == View.GONE);
        return order;
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    protected static void returnResult(Activity parent, Activity child) {
        ShadowActivity shadow = shadowOf(child);
        // The child must have finished; its result code and intent are only final then.
        assertTrue("not finished: " + child, child.isFinishing());
        // Robolectric matches the child's intent to the parent's startActivityForResult call to
        // find the request code, so the child must be the screen that parent started.
        shadowOf(parent).receiveResult(child.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of a class in a view tree, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, root first, so the match nearest the top of the tree wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
