/*
 * Redeems a gift card from the signed-in personal tab. User 1's balance is read straight from the
 * backend store to see the card's value added, or left alone on each refusal.
 */
package com.brarenia.two.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.MyPresentCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Personal tab, my gift card, redeemed into the balance (seed card 8800001 / 123456, 50.00). */
@RunWith(RobolectricTestRunner.class)
public class GiftCardTest extends PersonalTabTestBase {

    private MyPresentCardActivity openGiftCard() {
        MainActivity main = personalTab(true);
        click(main, R.id.ll_presentCard);
        return follow(main, MyPresentCardActivity.class);
    }

    /**
     * Types both fields before confirming, so each call replaces what the previous call typed.
     */
    private static void redeem(MyPresentCardActivity card, String number, String password) {
        type(card, R.id.cardNum, number);
        type(card, R.id.psw, password);
        click(card, R.id.sure);
    }

    /**
     * Returns the balance in hundredths: 10000 is 100.00.
     */
    private static long balance() {
        synchronized (Backend.LOCK) {
            return Backend.store().user(1).balance;
        }
    }

    @Test
    public void redeemsACardIntoTheBalance() {
        MyPresentCardActivity card = openGiftCard();
        redeem(card, "8800001", "123456");
        waitFor(card::isFinishing);
        assertEquals("礼金卡激活成功！", latestToast());
        // 10000 plus the card's 50.00, that is 5000, gives 15000.
        assertEquals(15000, balance());
    }

    @Test
    public void refusesEmptyFieldsAWrongPasswordAndAUsedCard() {
        MyPresentCardActivity card = openGiftCard();
        // A number of one space is refused as empty, and the number is checked before the
        // password.
        redeem(card, " ", "123456");
        assertEquals("礼金卡号不能为空！", latestToast());
        redeem(card, "8800001", "");
        assertEquals("密码不能为空！", latestToast());

        redeem(card, "8800001", "654321");
        // The backend checks the password, so this toast arrives asynchronously and is waited for.
        waitFor(() -> "卡号或密码错误".equals(latestToast()));
        assertFalse(card.isFinishing());
        assertEquals(10000, balance());

        synchronized (Backend.LOCK) {
            // Marks the seed card as used by user 2, so the correct number and password are now
            // refused as already used.
            Backend.store().giftCards.get(0).usedBy = 2;
        }
        redeem(card, "8800001", "123456");
        waitFor(() -> "该礼金卡已被使用".equals(latestToast()));
        assertFalse(card.isFinishing());
        assertEquals(10000, balance());
    }
}
