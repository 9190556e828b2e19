/*
 * Drives MainActivity's bottom tabs, its back-key exit, the H5 home page's link routing and its
 * category drawer. The home, personal and popularize tabs swap fragments in place, which shown()
 * checks. The category and cart tabs start other screens, read from Robolectric's started-activity
 * queue one intent at a time. Links are fed straight to the WebView's client because Robolectric's
 * WebView loads nothing; the test fetches the home page itself to get real hrefs. frames()
 * advances the main looper and draws, so the drawer's animation completes before isDrawerOpen is
 * checked.
 */
package com.brarenia.two.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.CartActivity;
import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.fragment.H5HomeFragment;
import com.brarenia.two.fragment.PersonalFragment;
import com.brarenia.two.fragment.PopularizeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The main screen: its bottom tabs, leaving it, the H5 home page's links and its category drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest extends AppTestBase {

    /**
     * Returns the one fragment that is added and not hidden, or null if there is none. A second
     * visible fragment fails the test, so a tab switch must hide the tab shown before it.
     */
    private static Fragment shown(MainActivity main) {
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f != null && f.isAdded() && !f.isHidden()) {
                assertNull("two tabs shown", visible);
                visible = f;
            }
        }
        return visible;
    }

    /**
     * Depth-first search that checks the view itself, then each child in order, and returns the
     * first view of the type or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the screen a frame at a time for a second, as the host does, so animations run. */
    private static void frames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor's size, so the decor must already be laid out with a
        // nonzero size, which Bitmap.createBitmap requires.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Thirty frames of 33 ms each advance the clock by 990 ms, and each step runs the
        // main-thread tasks due by then before drawing.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
            decor.draw(new Canvas(bitmap));
        }
    }

    private static String nextUrl(MainActivity main, Class<?> expected) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Product screens carry the id in pid; other screens carry the address in url.
        return next.getStringExtra(expected == GoodsDetailActivity.class ? "pid" : "url");
    }

    @Test
    public void bottomTabsSwitchAndBackTwiceLeaves() throws Exception {
        // The activity is built with a kept controller rather than launch, so the test can pause
        // and resume it later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertTrue(shown(main) instanceof H5HomeFragment);
        assertTrue(main.findViewById(R.id.bt_home).isSelected());

        click(main, R.id.bt_category);
        // The category tab opens ZHAI_PEI_MENU in H5DetailActivity and leaves the home fragment
        // shown.
        assertEquals(UrlConstant.ZHAI_PEI_MENU, nextUrl(main, H5DetailActivity.class));
        assertTrue(shown(main) instanceof H5HomeFragment);
        click(main, R.id.bt_cart);
        assertEquals(CartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.bt_pers);
        // Personal and popularize are fragments and are shown in place, so they are awaited rather
        // than read from the intent queue.
        waitFor(() -> shown(main) instanceof PersonalFragment);
        assertTrue(main.findViewById(R.id.bt_pers).isSelected());
        click(main, R.id.bt_popularize);
        waitFor(() -> shown(main) instanceof PopularizeFragment);
        // The selected state moves with the tab.
        assertFalse(main.findViewById(R.id.bt_pers).isSelected());
        // another screen's "to home" (e.g. after paying) brings this one main screen forward, on the home tab
        ActivityInfo info = main.getPackageManager().getActivityInfo(main.getComponentName(), 0);
        assertEquals("one main screen", ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // With is2Home set, the next resume returns to the home tab and clears the flag.
        main.mBaseApp.is2Home = true;
        controller.pause().resume();
        waitFor(() -> shown(main) instanceof H5HomeFragment);
        assertFalse(main.mBaseApp.is2Home);
        click(main, R.id.bt_pers);
        waitFor(() -> shown(main) instanceof PersonalFragment);
        click(main, R.id.bt_home);
        waitFor(() -> shown(main) instanceof H5HomeFragment);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first back press only warns; the second, right after it, finishes the activity.
        assertEquals("再按一次退出程序", latestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeLoadsItsPageAndLinksOpenScreens() throws Exception {
        MainActivity main = launch(MainActivity.class);
        WebView web = (WebView) main.findViewById(R.id.main_web);
        ListView drawerList = (ListView) main.findViewById(R.id.fragment_h5_home_category_list);
        waitFor(() -> drawerList.getAdapter() != null && drawerList.getAdapter().getCount() > 0);
        // The home tab loads HOME_H5_TOP into main_web.
        assertEquals(UrlConstant.HOME_H5_TOP, shadowOf(web).getLastLoadedUrl());
        // the links of the page the WebView loads (Robolectric's WebView fetches nothing itself)
        List<String> links = new ArrayList<>();
        // The page is read from the network as one token, using the \A delimiter, so the address
        // must be reachable while the test runs.
        try (Scanner page = new Scanner(new URL(UrlConstant.HOME_H5_TOP).openStream(), "UTF-8")) {
            // Collects the double-quoted href values in page order.
            Matcher href = Pattern.compile("href=\"([^\"]+)\"").matcher(page.useDelimiter("\\A").next());
            while (href.find()) {
                links.add(href.group(1));
            }
        }

        WebViewClient client = shadowOf(web).getWebViewClient();
        // A product link is taken over by the app, which returns true, and opens the detail with
        // the pid from its path: 101 from /pid/101.html.
        assertTrue(client.shouldOverrideUrlLoading(web, link(links, "/pid/101.html")));
        assertEquals("101", nextUrl(main, GoodsDetailActivity.class));
        // The query form id=102 also yields a pid.
        client.shouldOverrideUrlLoading(web, "http://app.shop.example/goods/detail.html?id=102&from=home");
        assertEquals("102", nextUrl(main, GoodsDetailActivity.class));
        // Other pages open H5DetailActivity with the full URL, with or without .html.
        client.shouldOverrideUrlLoading(web, "http://www.shop.example/H5/activate.html");
        assertEquals("http://www.shop.example/H5/activate.html", nextUrl(main, H5DetailActivity.class));
        client.shouldOverrideUrlLoading(web, "http://www.shop.example/H5/about");
        assertEquals("http://www.shop.example/H5/about", nextUrl(main, H5DetailActivity.class));

        // A list link opens CategoryListActivity with its cid as fid and homeSearch set to 2.
        client.shouldOverrideUrlLoading(web, link(links, "list.html?cid=1"));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("fid"));
        assertEquals(2, list.getIntExtra("homeSearch", 0));

        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // cid -1 opens the drawer instead of a screen.
        client.shouldOverrideUrlLoading(web, link(links, "list.html?cid=-1"));
        frames(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    /**
     * Returns the first link ending with end; otherwise it fails and lists all the links.
     */
    private static String link(List<String> links, String end) {
        for (String link : links) {
            if (link.endsWith(end)) {
                return link;
            }
        }
        throw new AssertionError("no link " + end + " in " + links);
    }

    @Test
    public void drawerCategoryOpensItsProductList() {
        MainActivity main = launch(MainActivity.class);
        ListView drawerList = (ListView) main.findViewById(R.id.fragment_h5_home_category_list);
        // More than one row is needed because row 1 is used below.
        waitFor(() -> drawerList.getAdapter() != null && drawerList.getAdapter().getCount() > 1);
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer_layout);
        // The title bar's left button opens the drawer.
        main.findViewById(R.id.fragment_home_title_bar).findViewById(R.id.titlebar_rl_left).performClick();
        frames(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        TextView row = (TextView) drawerList.getAdapter().getView(1, null, drawerList).findViewById(R.id.title);
        // The position and id of 1 match the row built above.
        drawerList.performItemClick(row, 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(row.getText().toString(), next.getStringExtra("emptyInfo"));
        CategoryZsBean data = next.getParcelableExtra("data");
        // data carries the whole drawer list, not only the chosen row, and fid matches row 1's
        // entry in it.
        assertEquals(drawerList.getAdapter().getCount(), data.data.size());
        assertEquals(next.getStringExtra("fid"), data.data.get(1).fid);
        frames(main);
        // The drawer closes after a choice.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The intent built by the drawer is enough on its own to start the list screen, whose
        // GridView is found by type and fills with products.
        CategoryListActivity listScreen = launch(CategoryListActivity.class, next);
        GridView grid = find(listScreen.getWindow().getDecorView(), GridView.class);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
    }
}
