package com.brarenia.two.cart;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.brarenia.two.AppTestBase;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/** What the cart and checkout tests share: a cart filled in the backend, and list rows laid out. */
public abstract class CartTestBase extends AppTestBase {

    /**
     * ButterKnife's debounced click listeners share one static flag, set again by a post on the main
     * looper; a test that ends right after such a click leaves it off for the next test.
     */
    @Before
    public void enableClicks() {
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** A click on a view with a debounced listener, then the looper, which lets the next click through. */
    protected static void press(Activity activity, int id) {
        click(activity, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts quantities into a user's cart in the backend: pid, quantity, pid, quantity... */
    protected static void fillCart(int uid, int... pidQty) {
        synchronized (Backend.LOCK) {
            for (int i = 0; i < pidQty.length; i += 2) {
                Backend.store().cart(uid).put(pidQty[i], pidQty[i + 1]);
            }
        }
    }

    /** The row view the list shows at a position, after a layout pass. */
    protected static View row(ListView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue("no row " + position, row != null);
        return row;
    }
}
