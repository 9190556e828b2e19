/*
 * Drives the H5 screen by feeding its WebView clients what a real page load and a link tap would
 * report, then checks where each link leads. Some links start native screens (product detail,
 * category list, login, home). Others load in place and build the page's own history, which the
 * title bar's back button walks before it closes the screen. A coupon link claims the coupon only
 * when someone is signed in. The last test only opens the native package page.
 */
package com.brarenia.two.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.brarenia.two.R;
import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.activity.H5DetailActivity;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.PackageActivity;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.bean.CategoryZsBean;
import com.brarenia.two.bean.HomeBean;
import com.brarenia.two.constant.UrlConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.Backend;
import backend.Store;

/** An H5 page and its links, the 宅配套餐 native page. */
@RunWith(RobolectricTestRunner.class)
public class H5PageTest extends ShopSteps {

    /** The WebView host: the page at url finished loading with this title. */
    static void loaded(H5DetailActivity h5, String title) {
        // Robolectric's WebView loads nothing, so this plays the callbacks a finished load would
        // raise. The URL is also pushed into history so that going back later has an entry to
        // return to.
        WebView web = h5.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        shadowOf(web).pushEntryToHistory(url);
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, title);
        settle();
    }

    /** A tap on a link in the page. */
    static void tap(H5DetailActivity h5, String href) {
        WebView web = h5.findViewById(R.id.webView);
        // The link is handed straight to the client's URL override; its return value is ignored,
        // and the tests check the started activity or the last loaded URL instead.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, href);
    }

    static Intent next(H5DetailActivity h5) {
        return shadowOf(h5).getNextStartedActivity();
    }

    static H5DetailActivity open(String url, HomeBean.Data data) {
        Intent i = new Intent(app(), H5DetailActivity.class);
        i.putExtra("url", url);
        // The home data is added only when given, so the screen also has to work without the
        // "data" extra.
        if (data != null) i.putExtra("data", data);
        return launch(H5DetailActivity.class, i);
    }

    @Test
    public void followsThePageLinksWithItsOwnBackStack() {
        H5DetailActivity h5 = open(UrlConstant.ZHAI_PEI_MENU, null); // the category tab's page
        WebView web = h5.findViewById(R.id.webView);
        assertEquals(UrlConstant.ZHAI_PEI_MENU, shadowOf(web).getLastLoadedUrl());
        loaded(h5, "宅配套餐");
        assertEquals("宅配套餐", h5.mTitleBar.getTvCenter().getText().toString());

        // A tc link opens the product detail, with the pid taken from the file name, 302.
        tap(h5, Store.HOME + "tc/302.html");
        Intent detail = next(h5);
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("302", detail.getStringExtra("pid"));

        tap(h5, UrlConstant.USE_HELP); // help pages load in place
        assertEquals(UrlConstant.USE_HELP, shadowOf(web).getLastLoadedUrl());
        loaded(h5, "使用帮助");
        assertEquals("使用帮助", h5.mTitleBar.getTvCenter().getText().toString());

        // The first back press returns to the previous page in the WebView's history and restores
        // its title; the second has no history left and finishes the screen.
        h5.mTitleBar.getRlLeft().performClick(); // back within the page's own history
        assertEquals(UrlConstant.ZHAI_PEI_MENU, shadowOf(web).getLastLoadedUrl());
        assertEquals("宅配套餐", h5.mTitleBar.getTvCenter().getText().toString());
        h5.mTitleBar.getRlLeft().performClick();
        assertTrue(h5.isFinishing());
    }

    @Test
    public void handlesCouponListAndHomeLinks() {
        HomeBean.Data home = new HomeBean.Data();
        home.catelist = new ArrayList<>();
        // Two categories are built so the list link at 555, cid=2, matches the second one. Its
        // name becomes the empty-list text, and the whole two-entry list is passed along as
        // "data".
        for (String[] c : new String[][]{{"1", "水果"}, {"2", "蔬菜"}}) {
            HomeBean.Data.Category cat = new HomeBean.Data.Category();
            cat.cateId = c[0];
            cat.catetName = c[1];
            home.catelist.add(cat);
        }
        H5DetailActivity h5 = open(Store.H5 + "index.html", home); // a home-page h5 link
        loaded(h5, "限时抢购");

        // Signed out, a coupon link starts the login screen and does not claim the coupon.
        tap(h5, Store.HOME + "couponId/2.html"); // logged out: login first
        assertEquals(LoginActivity.class.getName(), next(h5).getComponent().getClassName());

        tap(h5, Store.HOME + "list.html?cid=2");
        Intent list = next(h5);
        assertEquals(CategoryListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("2", list.getStringExtra("fid"));
        assertEquals("蔬菜", list.getStringExtra("emptyInfo"));
        assertEquals(2, list.getIntExtra("homeSearch", 0));
        assertEquals(2, ((CategoryZsBean) list.getParcelableExtra("data")).data.size());

        login();
        // A fresh page is opened after signing in so that it starts in the signed-in state.
        H5DetailActivity in = open(Store.H5 + "index.html", home);
        tap(in, Store.HOME + "couponId/2.html");
        waitFor(() -> "领取成功".equals(latestToast()));
        synchronized (lock()) {
            boolean got = false;
            // The flag is ORed across all coupons, so the check passes if any coupon of user 1 has
            // flag "2", the id from the link.
            for (Store.Coupon c : Backend.store().coupons) got |= c.uid == 1 && c.flag.equals("2");
            assertTrue(got);
        }

        tap(in, Store.HOME + "about"); // a path without a dot loads in place
        assertEquals(Store.HOME + "about", shadowOf((WebView) in.findViewById(R.id.webView)).getLastLoadedUrl());

        tap(in, Store.HOME + "goback.html");
        assertEquals(MainActivity.class.getName(), next(in).getComponent().getClassName());
        // Besides starting the main screen, the goback link sets the application's is2Home flag
        // and finishes the page.
        assertTrue(((BaseApplication) app()).is2Home);
        assertTrue(in.isFinishing());
    }

    @Test
    public void packagePageShowsWhenStarted() {
        PackageActivity p = launch(PackageActivity.class);
        assertEquals("宅配套餐", text(p, R.id.tv_title));
        assertEquals(View.GONE, p.findViewById(R.id.tv_right).getVisibility());
        assertEquals(View.VISIBLE, p.findViewById(R.id.bt_bill_sure).getVisibility());
    }
}
