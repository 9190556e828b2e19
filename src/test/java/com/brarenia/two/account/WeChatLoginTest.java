/*
 * Drives WeChat sign-in under Robolectric. weChatUser gives ShareSDK a fixed identity and marks
 * the client installed. signInWithWeChat taps the WeChat button and waits until a next screen is
 * started, and uniteScreen follows that to the link-or-register screen. Each test either pre-links
 * a stored user by writing UNIONID into its openId under Backend.LOCK, or completes linking or
 * registration. It then checks the backend user's openId, the uid and nickname saved in PrefUtils,
 * and the application's login state.
 */
package com.brarenia.two.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.brarenia.two.R;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.MyDataActivity;
import com.brarenia.two.activity.RegisterActivity;
import com.brarenia.two.activity.UniteLoginActivity;
import com.brarenia.two.base.BaseApplication;
import com.brarenia.two.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/** Log in with WeChat, link it to an existing account, register a new account linked to it. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest extends AccountTestBase {

    /**
     * The unionid that weChatUser hands out; both the unite screen's openId extra and the openId
     * the backend stores must equal this one constant.
     */
    private static final String UNIONID = "wx-union-42";

    /**
     * Must run before the WeChat button is tapped. Without the identity the sign-in gets no
     * answer, and without the installed flag the app shows its not-installed toast, as the last
     * test shows.
     */
    private static void weChatUser() {
        Map<String, String> id = new HashMap<String, String>();
        id.put("userID", "wx-user-42");
        id.put("nickname", "微信用户");
        id.put("icon", "http://pic.shop.example/img/avatar.png");
        id.put("gender", "m");
        id.put("unionid", UNIONID);
        ShareSDK.setIdentity(Wechat.NAME, id);
        ShareSDK.setClientInstalled(Wechat.NAME, true);
    }

    /** WeChat sign-in from the login screen, up to the screen that follows it. */
    private static LoginActivity signInWithWeChat() {
        weChatUser();
        LoginActivity login = loginScreen();
        click(login, R.id.mWechatLogin);
        // Sign-in finishes asynchronously, so this polls until a started activity is queued; peek
        // leaves it in place for follow to pick up.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** An unknown WeChat user is offered to link or register. */
    private static UniteLoginActivity uniteScreen() {
        LoginActivity login = signInWithWeChat();
        UniteLoginActivity unite = follow(login, UniteLoginActivity.class);
        // An unlinked unionid leads to UniteLoginActivity, which receives the unionid (not the
        // userID) as its openId extra and shows the WeChat nickname.
        assertEquals(UNIONID, unite.getIntent().getStringExtra("openId"));
        assertEquals("微信用户", text(unite, R.id.nickName));
        return unite;
    }

    @Test
    public void logsInWithALinkedWeChatAccount() {
        // With openId set first, the sign-in finds an existing user and goes straight to
        // MainActivity. The store is written under Backend.LOCK, as the other store accesses are.
        synchronized (Backend.LOCK) {
            user("13800000002").openId = UNIONID;
        }
        LoginActivity login = signInWithWeChat();
        follow(login, MainActivity.class);
        assertTrue(BaseApplication.getInstance().getUserLoginState());
        // uid 2 and the nickname come from the pre-linked stored user, so the session is that
        // account's rather than a new one.
        assertEquals("2", PrefUtils.getString("uid", ""));
        assertEquals("Bob", PrefUtils.getString("nickname", ""));
    }

    @Test
    public void linksWeChatToAnExistingAccount() {
        UniteLoginActivity unite = uniteScreen();
        click(unite, R.id.related_btn);
        LoginActivity bind = follow(unite, LoginActivity.class);
        // In bind mode the login screen retitles itself and hides its own WeChat button.
        assertEquals("登录绑定", bind.mTitleBar.getTvCenter().getText().toString());
        assertEquals(View.GONE, bind.findViewById(R.id.mWechatLogin).getVisibility());

        type(bind, R.id.mPhone, ALICE_PHONE);
        type(bind, R.id.mPsw, "654321");
        click(bind, R.id.mLogin);
        // A wrong password gives the password-error toast, and openId stays empty: nothing is
        // linked until the password matches.
        waitFor(() -> "密码错误".equals(latestToast()));
        assertEquals("", user(ALICE_PHONE).openId);

        type(bind, R.id.mPsw, PASSWORD);
        click(bind, R.id.mLogin);
        waitFor(() -> "绑定数据成功！".equals(latestToast()));
        // The success dialog names the phone that was linked. Confirming it is what moves on to
        // MainActivity and finishes the bind screen.
        assertEquals(ALICE_PHONE, dialogText(R.id.dialog_content_title));
        clickInDialog(R.id.dialog_btn_confirm);
        follow(bind, MainActivity.class);
        assertTrue(bind.isFinishing());
        assertEquals(UNIONID, user(ALICE_PHONE).openId);
        // uid 1 is the ALICE_PHONE account, so the session now belongs to the account that was
        // just linked.
        assertEquals("1", PrefUtils.getString("uid", ""));
        assertTrue(BaseApplication.getInstance().getUserLoginState());
    }

    @Test
    public void registersANewAccountLinkedToWeChat() {
        UniteLoginActivity unite = uniteScreen();
        click(unite, R.id.quickRegister);
        RegisterActivity register = follow(unite, RegisterActivity.class);
        assertEquals("注册绑定", register.mTitleBar.getTvCenter().getText().toString());
        String phone = "13912340000";
        type(register, R.id.et_phone, phone);
        click(register, R.id.tv_send_code);
        // The SMS code is generated by the backend, so the test reads it from Backend.lastSmsCode
        // once sending completes instead of using a fixed value.
        waitFor(() -> Backend.lastSmsCode(phone) != null);
        type(register, R.id.et_code, Backend.lastSmsCode(phone));
        type(register, R.id.et_psw, "abc123");
        type(register, R.id.et_confrim_psw, "abc123");
        click(register, R.id.btn_register);
        waitFor(() -> "绑定数据成功".equals(latestToast()));
        clickInDialog(R.id.dialog_btn_confirm);
        follow(register, MainActivity.class);
        assertEquals(UNIONID, user(phone).openId);
        // The backend assigns the new user's uid, so the saved uid is compared with whatever the
        // store gave, not with a literal.
        assertEquals("" + user(phone).uid, PrefUtils.getString("uid", ""));
        assertTrue(BaseApplication.getInstance().getUserLoginState());
    }

    @Test
    public void theNextUserAfterALogOutGetsTheirOwnIdentity() {
        // The first user signs in by phone, sees the plain member identity, then leaves through
        // the profile screen's cancel button.
        signedIn("13800000003");
        MainActivity main = personalTab();
        assertEquals("身份：普通会员", text(main, R.id.tv_identity));
        click(main, R.id.personal_head);
        click(follow(main, MyDataActivity.class), R.id.cancel);

        synchronized (Backend.LOCK) {
            user(ALICE_PHONE).openId = UNIONID;
        }
        follow(signInWithWeChat(), MainActivity.class);
        MainActivity after = personalTab();
        // Waiting for IsSetSecurityCode shows the second user's data has loaded before bt_pers is
        // pressed. The label must then show that user's identity, not one left from the user who
        // signed out.
        waitFor(() -> PrefUtils.getBoolean("IsSetSecurityCode", false));
        click(after, R.id.bt_pers);
        assertEquals("身份：健康推广大使", text(after, R.id.tv_identity));
    }

    @Test
    public void needsTheWeChatClientAndAnAnsweredSignIn() {
        LoginActivity login = loginScreen();
        click(login, R.id.mWechatLogin);
        settle();
        // Without setClientInstalled, the first tap stops at the not-installed toast.
        assertEquals("您还没有安装微信客户端,无法进行授权操作!", latestToast());
        // Now the client counts as installed but no identity is set, so the sign-in is never
        // answered. The loading page ends hidden, no screen is started and nobody is logged in.
        ShareSDK.setClientInstalled(Wechat.NAME, true);
        click(login, R.id.mWechatLogin);
        settle();
        assertEquals(View.GONE, login.mLoadPage.getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(BaseApplication.getInstance().getUserLoginState());
    }
}
