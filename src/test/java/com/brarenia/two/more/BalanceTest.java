/*
 * Opens my balance from the signed-in personal tab and reads the amount the backend holds. The
 * second test stops the backend first so the error page shows, then restarts it and uses retry.
 */
package com.brarenia.two.more;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.MyBalanceActivity;
import com.brarenia.two.activity.MyPresentCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Personal tab, my balance, as the backend holds it; "add" leads to the gift card; retry after a failure. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest extends PersonalTabTestBase {

    @Test
    public void showsTheBalance() {
        MainActivity main = personalTab(true);
        click(main, R.id.ll_balance);
        MyBalanceActivity balance = follow(main, MyBalanceActivity.class);
        // The amount is filled in only after the loading page hides.
        waitFor(() -> !balance.mLoadPage.isShown());
        // 100.00 is the seed balance, stored as 10000 hundredths, as GiftCardTest reads it.
        assertEquals("100.00", text(balance.getWindow().getDecorView(), R.id.mMyBalance));

        click(balance, R.id.mBtnAdd);
        follow(balance, MyPresentCardActivity.class);
    }

    @Test
    public void showsAnErrorPageThatRetries() {
        MainActivity main = personalTab(true);
        // Stopped before the click, so the screen's first request fails.
        Backend.stop();
        click(main, R.id.ll_balance);
        MyBalanceActivity balance = follow(main, MyBalanceActivity.class);
        View retry = balance.findViewById(R.id.mTvLoadError);
        waitFor(retry::isShown);

        // The backend must be running again before retry, or the retry fails the same way.
        Backend.start();
        retry.performClick();
        waitFor(() -> !balance.mLoadPage.isShown());
        assertEquals("100.00", text(balance.getWindow().getDecorView(), R.id.mMyBalance));
    }
}
