/*
 * Drives CategoryListActivity against the Backend store's products. Each test opens a category
 * with openCategory, waits until names(list) reaches an expected size, then clicks, pulls or types
 * and checks the names, the title, toasts and view visibility. The store is also read by the
 * screen's loads, so the test changes it only inside synchronized(lock()), either before opening
 * the screen or between pulls. The expected sizes rely on category 1 starting with five products
 * and category 2 with one.
 */
package com.brarenia.two.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.brarenia.two.R;
import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.activity.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import backend.Backend;
import backend.Store;

/** A category's product list: sorting, paging, the title's category popup, the search box. */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest extends ShopSteps {

    /**
     * Top-level categories as {id, name}. Their order is the popup's group order, so group 2 is
     * 茶叶, as the popup test relies on.
     */
    static final String[][] TOPS = {{"1", "水果"}, {"2", "蔬菜"}, {"4", "茶叶"}};

    @Test
    public void showsACategoryAndOpensAProduct() {
        CategoryListActivity list = openCategory("1", "水果", categories(TOPS));
        // The list fills only after its load, so each test waits for the expected count before
        // asserting.
        waitFor(() -> names(list).size() == 5);
        assertEquals("水果", text(list, R.id.tv_title_name));
        assertEquals(Arrays.asList("红富士苹果", "红富士苹果", "赣南脐橙", "砂糖橘", "秒杀苹果"), names(list));
        // In the default order row 2 is 赣南脐橙, so the pid 103 the detail receives ties that name to
        // its id.
        clickRow(list, 2);
        GoodsDetailActivity detail = follow(list, GoodsDetailActivity.class);
        assertEquals("103", detail.getIntent().getStringExtra("pid"));
        // The detail fills its title after its own load, so that load is awaited before the title
        // is read.
        waitForDetail(detail);
        assertEquals("赣南脐橙", text(detail, R.id.tv_title));
    }

    @Test
    public void sortsByNewSalesAndPriceBothWays() {
        CategoryListActivity list = openCategory("1", "水果", categories(TOPS));
        waitFor(() -> names(list).size() == 5);
        click(list, R.id.tv_num); // sales, most first
        // Each sort is awaited on a position the new order changes: 砂糖橘 is fourth by default and
        // first by sales.
        waitFor(() -> names(list).get(0).equals("砂糖橘"));
        assertEquals(Arrays.asList("砂糖橘", "赣南脐橙", "红富士苹果", "红富士苹果", "秒杀苹果"), names(list));
        click(list, R.id.ll_price); // price, lowest first
        // 秒杀苹果, last by sales, is the cheapest, so it comes first.
        waitFor(() -> names(list).get(0).equals("秒杀苹果"));
        assertEquals(Arrays.asList("秒杀苹果", "砂糖橘", "赣南脐橙", "红富士苹果", "红富士苹果"), names(list));
        click(list, R.id.ll_price); // price again: highest first
        // A second tap reverses the price order, which moves the cheapest from index 0 to index 4.
        waitFor(() -> names(list).get(4).equals("秒杀苹果"));
        assertEquals("红富士苹果", names(list).get(0));
        click(list, R.id.tv_new_pd); // newest first
        waitFor(() -> names(list).get(2).equals("赣南脐橙"));
        assertEquals(Arrays.asList("红富士苹果", "红富士苹果", "赣南脐橙", "砂糖橘", "秒杀苹果"), names(list));
    }

    @Test
    public void pagesUpAndRefreshesDown() {
        synchronized (lock()) {
            for (int i = 0; i < 20; i++) {
                Store.Product p = new Store.Product();
                // Adds twenty products, pid 500 to 519, with created values 0 to 19000. They
                // belong to category 21, and the assertions below show them in category 2's list.
                p.pid = 500 + i; p.group = 500 + i; p.categoryId = 21; p.name = "青菜" + i; p.info = "";
                p.price = 100; p.stock = 5; p.saleProperty = 1; p.created = 1000L * i;
                Backend.store().products.put(p.pid, p);
            }
        }
        CategoryListActivity list = openCategory("2", "蔬菜", categories(TOPS));
        View refresh = list.findViewById(R.id.gv_content_refresh);
        // Category 2 now holds 21 products but the first page shows 20, so a page is 20 rows.
        waitFor(() -> names(list).size() == 20);
        assertEquals("有机菠菜", names(list).get(0));

        pull(refresh, true); // page 2 is appended
        waitFor(() -> names(list).size() == 21);
        // The one product left over, 青菜0, has the smallest created value.
        assertEquals("青菜0", names(list).get(20));
        pull(refresh, true); // page 3 is empty
        settle();
        // The empty page adds no rows and only raises this toast, so the count stays at 21.
        waitFor(() -> "已加载全部商品".equals(latestToast()));
        assertEquals(21, names(list).size());

        synchronized (lock()) {
            Backend.store().products.remove(201);
        }
        pull(refresh, false); // page 1 again, without the removed product
        waitFor(() -> names(list).size() == 20);
        // Refresh replaces the rows instead of appending to them: 20 remain, headed by 青菜19, which
        // has the largest created value.
        assertEquals("青菜19", names(list).get(0));
    }

    @Test
    public void titlePopupSwitchesCategoryAndOpensSecondLevel() {
        // Gives category 1 a second level, 苹果 (11) and 柑橘 (12); category 2 itself lists one
        // product.
        CategoryListActivity list = openCategory("2", "蔬菜",
                categories(TOPS, new String[][]{{"11", "苹果"}, {"12", "柑橘"}}));
        waitFor(() -> names(list).size() == 1);
        click(list, R.id.home_title);
        // The popup is read from the activity's popupWindow field by reflection.
        PopupWindow popup = ReflectionHelpers.getField(list, "popupWindow");
        assertTrue(popup.isShowing());
        ExpandableListView groups = popup.getContentView().findViewById(R.id.expandablelistview_category_list);

        // A category without a second level loads at once; one without products shows the empty view.
        groups.performItemClick(groups.getAdapter().getView(2, null, groups), 2, 2);
        assertFalse(popup.isShowing());
        assertEquals("茶叶", text(list, R.id.tv_title_name));
        settle();
        // The empty view is checked only after the list is known to be empty.
        waitFor(() -> names(list).isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_view).getVisibility());

        // A category with a second level opens it; a second-level tap loads that category.
        click(list, R.id.home_title);
        groups.performItemClick(groups.getAdapter().getView(0, null, groups), 0, 0);
        assertTrue(groups.isGroupExpanded(0));
        assertTrue(popup.isShowing());
        // The child row is built straight from the adapter. Item 1 of its grid is 柑橘, the second
        // entry of the second level passed above.
        View child = groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups);
        GridView second = child.findViewById(R.id.gv);
        second.getAdapter().getView(1, null, second).performClick();
        assertFalse(popup.isShowing());
        assertEquals("柑橘", text(list, R.id.tv_title_name));
        waitFor(() -> names(list).size() == 2);
        // Category 12 holds exactly these two products.
        assertEquals(Arrays.asList("赣南脐橙", "砂糖橘"), names(list));
        // The empty view left by 茶叶 is hidden again once a load returns products.
        assertEquals(View.GONE, list.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void searchBoxSearchesTheTypedWord() {
        CategoryListActivity list = openCategory("1", "水果", categories(TOPS));
        waitFor(() -> names(list).size() == 5);
        click(list, R.id.ib_right);
        // ib_right reveals the search bar in the title.
        assertEquals(View.VISIBLE, list.findViewById(R.id.list_search_title).getVisibility());
        type(list, R.id.et_search, "大米");
        enter(list.findViewById(R.id.et_search));
        waitFor(() -> names(list).size() == 1);
        // 五常大米 is not among category 1's five products, so the search is not limited to the open
        // category.
        assertEquals("五常大米", names(list).get(0));
    }
}
