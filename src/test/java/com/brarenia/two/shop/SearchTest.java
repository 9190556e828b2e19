/*
 * Walks one HomeSearchActivity, reached from the home tab's title bar, through its
 * recommendations, its clear icon, a keyword search and cancel, in that order. All steps share
 * that one search screen, and each started intent is taken from the queue once with
 * getNextStartedActivity or follow.
 */
package com.brarenia.two.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.activity.HomeSearchActivity;
import com.brarenia.two.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Search from the home tab's search icon. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends ShopSteps {

    @Test
    public void searchesAKeywordFromTheHomeTab() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.fragment_home_title_bar).findViewById(R.id.titlebar_rl_right).performClick();
        HomeSearchActivity search = follow(main, HomeSearchActivity.class);

        // Recommendations from Home/homeSearchRecommend; a tap opens the product.
        ListView lv = (ListView) search.findViewById(R.id.mLv);
        // Recommendations arrive after a load, so the test waits until both rows are there.
        waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 2);
        // The click goes to the row view itself, not through the list's item click, and it still
        // opens pid 301.
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("五常大米", ((TextView) row.findViewById(R.id.tv_home_search_item)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("301", detail.getStringExtra("pid"));

        // Typing shows the clear icon; clear empties the box.
        type(search, R.id.mContent, "大米");
        assertEquals(View.VISIBLE, search.findViewById(R.id.mCancel).getVisibility());
        click(search, R.id.mCancel);
        assertEquals("", text(search, R.id.mContent));

        // Enter opens the list with the keyword, which shows the matching products.
        type(search, R.id.mContent, " 苹果 ");
        enter(search.findViewById(R.id.mContent));
        CategoryListActivity list = follow(search, CategoryListActivity.class);
        assertEquals("苹果", list.getIntent().getStringExtra("searchkey"));
        // homeSearch 1 marks a list opened from this screen, whereas the H5 home's list links send
        // 2.
        assertEquals(1, list.getIntent().getIntExtra("homeSearch", 0));
        // Three products contain 苹果, two of them named 红富士苹果.
        waitFor(() -> names(list).size() == 3);
        assertEquals(Arrays.asList("红富士苹果", "红富士苹果", "秒杀苹果"), names(list));
        assertEquals("苹果", text(list, R.id.et_search));

        // Cancel closes the search screen.
        click(search, R.id.btn_cancel);
        assertTrue(search.isFinishing());
    }
}
