package com.brarenia.two.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.brarenia.two.AppTestBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.bean.CategoryZsBean;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;

/** Steps the shop tests share: opening screens as their callers do, reading lists, pulling. */
abstract class ShopSteps extends AppTestBase {

    /** ButterKnife's click debounce is re-armed by a post that an earlier test's ended looper dropped. */
    @Before
    public void armClicks() {
        // Reset before every test, so a test's first click is never swallowed.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** A tap, then the frame after it (so a debounced button takes the next tap). */
    static void tap(Activity a, int id) {
        click(a, id);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Signs Alice in and forgets the screens the login started. */
    static void login() {
        signIn(ALICE_PHONE, PASSWORD);
        // Drains every queued start, so a later getNextStartedActivity sees only starts from the
        // test itself.
        while (org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** The category list as the home drawer opens it: fid, emptyInfo, the categories, homeSearch 2. */
    static CategoryListActivity openCategory(String fid, String name, CategoryZsBean categories) {
        Intent i = new Intent(app(), CategoryListActivity.class);
        i.putExtra("fid", fid);
        i.putExtra("emptyInfo", name);
        i.putExtra("data", categories);
        // homeSearch 2 marks a list opened from the drawer, as opposed to 1 from search.
        i.putExtra("homeSearch", 2);
        return launch(CategoryListActivity.class, i);
    }

    /** Top-level categories as the drawer builds them (no second level), plus given second levels. */
    static CategoryZsBean categories(String[][] tops, String[][]... seconds) {
        CategoryZsBean bean = new CategoryZsBean();
        bean.data = new ArrayList<>();
        for (int t = 0; t < tops.length; t++) {
            // Data is an inner class of the bean, so it is created through bean.new.
            CategoryZsBean.Data d = bean.new Data();
            d.fid = tops[t][0];
            d.fTitle = tops[t][1];
            d.secondCategoryArray = new ArrayList<>();
            // Second levels are matched to tops by position. Tops past the end of seconds get
            // none.
            for (String[] s : t < seconds.length ? seconds[t] : new String[0][]) {
                CategoryZsBean.Data.SecondCategoryArray sc = d.new SecondCategoryArray(d);
                sc.sid = s[0];
                sc.sTitle = s[1];
                d.secondCategoryArray.add(sc);
            }
            bean.data.add(d);
        }
        return bean;
    }

    /** The names the product grid shows, in order. */
    static List<String> names(Activity list) {
        AdapterView<?> grid = list.findViewById(android.R.id.list);
        List<String> out = new ArrayList<>();
        Adapter a = grid.getAdapter();
        // A null adapter, before the first load, yields an empty list.
        for (int i = 0; a != null && i < a.getCount(); i++) {
            // A fresh row is inflated for each position, so offscreen rows are read too.
            out.add(((TextView) a.getView(i, null, grid).findViewById(R.id.name_text)).getText().toString());
        }
        return out;
    }

    /** A tap on one grid row. */
    static void clickRow(Activity list, int position) {
        AdapterView<?> grid = list.findViewById(android.R.id.list);
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    /** A finger pull on a pull-to-refresh container, scrolled to that end first: down at the top, up at the end. */
    static void pull(View container, boolean up) {
        PullToRefreshBase<?> p = (PullToRefreshBase<?>) container;
        AbsListView inner = (AbsListView) p.getRefreshableView();
        // The list must sit at the end being pulled, or the container passes the drag to the list
        // instead of refreshing.
        inner.setSelection(up ? inner.getCount() - 1 : 0);
        // Measuring and laying out at the current size applies the selection, so
        // canScrollVertically reflects it.
        inner.measure(View.MeasureSpec.makeMeasureSpec(inner.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(inner.getHeight(), View.MeasureSpec.EXACTLY));
        inner.layout(inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom());
        long t = SystemClock.uptimeMillis();
        // The finger starts at y=300 and travels 600: to -300 going up, to 900 going down.
        float y = 300, to = up ? y - 600 : y + 600;
        p.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        // The first small 40-px move starts the drag before the long move.
        p.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, up ? y - 40 : y + 40, 0));
        p.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, to, 0));
        p.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, to, 0));
        // On failure, the list height, whether it can still scroll that way and the pull state are
        // reported.
        org.junit.Assert.assertTrue("the pull started no refresh: h=" + inner.getHeight() + " more=" + inner.canScrollVertically(up ? 1 : -1)
                + " state=" + ReflectionHelpers.getField(p, "state"), p.isRefreshing());
    }

    static void enter(View edit) {
        // Both key down and key up are sent, since a handler may act on either.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** The product detail as a list row, a search hit or an H5 link opens it: extra pid. */
    static GoodsDetailActivity openDetail(String pid) {
        Intent i = new Intent(app(), GoodsDetailActivity.class);
        i.putExtra("pid", pid);
        GoodsDetailActivity d = launch(GoodsDetailActivity.class, i);
        waitForDetail(d);
        return d;
    }

    static void waitForDetail(GoodsDetailActivity d) {
        // A non-empty title marks the detail as loaded.
        waitFor(() -> !text(d, R.id.tv_title).isEmpty());
        settle();
    }

    static Store.Product product(int pid) {
        synchronized (lock()) {
            // The server reads the same map, so reads take the lock too.
            return Backend.store().products.get(pid);
        }
    }

    /** Backend.LOCK (package-private): held while a test changes the store the server reads. */
    static Object lock() {
        // LOCK is package-private in Backend, so it is fetched by reflection.
        return ReflectionHelpers.getStaticField(Backend.class, "LOCK");
    }
}
