/*
 * 全局 Application. onCreate records the instance, the main thread, its thread id, a main-thread
 * Handler and a patch manager; all the static getters return null before onCreate runs. Sign-in
 * state lives in PrefUtils: the login, bind and register handlers write the uid, profile and
 * flags, getUserLoginState() reads them, and loginOut() blanks them. The cart list and the update
 * listener are single slots that one screen sets and another reads.
 */
package com.brarenia.two.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import com.alipay.euler.andfix.patch.PatchManager;
import com.brarenia.two.activity.LoginActivity;
import com.brarenia.two.bean.BindAccountResultBean;
import com.brarenia.two.bean.BindRegisterResultBean;
import com.brarenia.two.bean.CartProductList;
import com.brarenia.two.bean.LoginResultBean;
import com.brarenia.two.bean.UserInfoResultBean;
import com.brarenia.two.bean.popularize.UserInfoBean;
import com.brarenia.two.constant.AppConstant;
import com.brarenia.two.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局 Application: the main thread and its handler, the signed-in user kept in preferences,
 * and what screens hand each other (the chosen cart items, the pictures to show big).
 */
public class BaseApplication extends Application {

    private static BaseApplication mInstance;
    private static Thread mMainThread;
    private static long mMainThreadId;
    private static Handler mMainHandler;

    /** 热修复补丁管理 */
    public static PatchManager mPatchManager;

    /** 回到首页时切换到首页标签 */
    public boolean is2Home;
    /** 大图浏览的图片地址 */
    public List<String> urls = new ArrayList<String>();

    private List<CartProductList> mCartBeanList;
    private View.OnClickListener mUpdateListener;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mMainThread = Thread.currentThread();
        mMainThreadId = Process.myTid();
        // Created inside onCreate, which runs on the main thread, so the no-argument Handler is
        // bound to the main Looper.
        mMainHandler = new Handler();
        mPatchManager = new PatchManager(this);
    }

    public static BaseApplication getInstance() {
        return mInstance;
    }

    public static Context getApplication() {
        return mInstance;
    }

    public static Thread getMainThread() {
        return mMainThread;
    }

    public static long getMainThreadId() {
        return mMainThreadId;
    }

    public static Handler getMainHandler() {
        return mMainHandler;
    }

    /**
     * An empty string means no uid has been stored or it was blanked by loginOut().
     */
    public String getUserId_2() {
        return PrefUtils.getString("uid", "");
    }

    /**
     * Both the flag and a non-empty uid are required, so a flag left true beside a blank uid still
     * reads as signed out.
     */
    public boolean getUserLoginState() {
        return PrefUtils.getBoolean(AppConstant.USER_HAS_LOGIN, false) && !TextUtils.isEmpty(getUserId_2());
    }

    /**
     * @return true when signed in; otherwise opens the login screen and returns false
     */
    public boolean jumpToLoginActivityByState(BaseActivity activity) {
        if (getUserLoginState()) {
            return true;
        }
        // Only starts the login screen from the given activity; returning false tells the caller
        // to stop, and nothing here resumes its work after login.
        activity.startActivity(new Intent(activity, LoginActivity.class));
        return false;
    }

    /** 保存登录返回的用户信息 */
    public void handleLoginData(LoginResultBean loginResult) {
        // accountName and psw are written only when non-empty, so values saved earlier remain when
        // the response lacks them.
        LoginResultBean.Data data = loginResult.data;
        PrefUtils.putString("uid", data.uId);
        saveProfile(data.avatar, data.nickname, data.gender, data.birthday);
        if (!TextUtils.isEmpty(data.accountName)) {
            PrefUtils.putString("accountName", data.accountName);
        }
        if (!TextUtils.isEmpty(data.psw)) {
            PrefUtils.putString("psw", data.psw);
        }
        // Login sets the login, auto-login and state-change flags. Bind and register set only the
        // login and state-change flags, and the profile-only saves set none.
        PrefUtils.putBoolean(AppConstant.USER_HAS_LOGIN, true);
        PrefUtils.putBoolean(AppConstant.IS_AUTO_LOGIN, true);
        PrefUtils.putBoolean(LoginActivity.LOGIN_STATE_CHANGE, true);
    }

    /** 保存微信登录返回的用户信息 */
    public void handleWechatLoginData(UserInfoResultBean result) {
        // Writes only the profile; the uid and login flag are untouched, so getUserLoginState()
        // does not change here.
        saveProfile(result.data.avatar, result.data.uNickName, result.data.uGender, result.data.uBirthday);
    }

    /** 保存微信绑定已有账户后的用户信息 */
    public void handleBindData(BindAccountResultBean.BindInfo info) {
        // Unlike handleLoginData, saveUser writes accountName as given, sets no auto-login flag
        // and leaves any stored psw as it was.
        saveUser(info.Uid, info.accountName, info.avatar, info.nickname, info.gender, info.birthday);
    }

    /** 保存微信绑定新注册账户后的用户信息 */
    public void handleRegisterBindData(BindRegisterResultBean.Data data) {
        saveUser(data.Uid, data.accountName, data.avatar, data.nickname, data.gender, data.birthday);
    }

    /** 保存用户身份信息 */
    public void handleUserInfoData(UserInfoBean userInfo) {
        UserInfoBean.Data data = userInfo.data;
        saveProfile(data.avatar, data.nickname, data.gender, data.birthday);
        PrefUtils.putInt("UserIdentity", data.UserIdentity);
        PrefUtils.putInt("IdentityState", data.IdentityState);
        PrefUtils.putBoolean("IsSetSecurityCode", data.IsSetSecurityCode);
        PrefUtils.putString("wImage", data.wImage);
    }

    private void saveUser(String uid, String accountName, String avatar, String nickname, String gender,
                          String birthday) {
        PrefUtils.putString("uid", uid);
        PrefUtils.putString("accountName", accountName);
        saveProfile(avatar, nickname, gender, birthday);
        PrefUtils.putBoolean(AppConstant.USER_HAS_LOGIN, true);
        PrefUtils.putBoolean(LoginActivity.LOGIN_STATE_CHANGE, true);
    }

    private void saveProfile(String avatar, String nickname, String gender, String birthday) {
        PrefUtils.putString("avatar", avatar);
        PrefUtils.putString("nickname", nickname);
        PrefUtils.putString("gender", gender);
        PrefUtils.putString("birthday", birthday);
    }

    /** 退出登录: 清除保存的用户信息; the next user's details are fetched again */
    public void loginOut() {
        // Strings are blanked rather than removed, so getUserId_2() returns "" and
        // getUserLoginState() is false regardless of the flag.
        String[] keys = {"uid", "accountName", "psw", "avatar", "nickname", "gender", "birthday", "wImage"};
        for (String key : keys) {
            PrefUtils.putString(key, "");
        }
        PrefUtils.putInt("UserIdentity", 0);
        PrefUtils.putInt("IdentityState", 0);
        PrefUtils.putBoolean("IsSetSecurityCode", false);
        PrefUtils.putBoolean("isGetUserDataComplete", false);
        PrefUtils.putBoolean(AppConstant.USER_HAS_LOGIN, false);
        PrefUtils.putBoolean(AppConstant.IS_AUTO_LOGIN, false);
        // The state-change flag is set to true on logout as on login, so readers see a change
        // either way.
        PrefUtils.putBoolean(LoginActivity.LOGIN_STATE_CHANGE, true);
    }

    public void setmCartBeanList(List<CartProductList> cartBeanList) {
        // The list reference is stored as given, so the setting screen and the reading screen
        // share the same list object.
        mCartBeanList = cartBeanList;
    }

    public List<CartProductList> getmCartBeanList() {
        return mCartBeanList;
    }

    /** 购物车数量显示在 H5 页面里, 由页面自己刷新 */
    public void setCartWebNumber() {
    }

    public void setUpdateListener(View.OnClickListener listener) {
        // A single slot: each call replaces the previous listener, and the getter returns null
        // until one is set.
        mUpdateListener = listener;
    }

    public View.OnClickListener getUpdateListener() {
        return mUpdateListener;
    }
}
