/*
 * Hosts the app's main screen, where a bottom tab bar switches four fragments inside one
 * container, and runs start-up side jobs. initView signs in from stored credentials, builds the
 * fragment array and the tab list, shows the home page and binds the push alias. onClick maps a
 * button to a tab index, and switchFragment hides the shown fragment, shows the chosen one and
 * recolours the tabs through onPageSelected. The fragments array and the tabButtons list share one
 * index order, HOME to POPULARIZE, and currentPage tracks the visible fragment so the next switch
 * can hide it. Back must be pressed twice within two seconds to leave.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.base.BaseFragment;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.fragment.CategoryFragment;
import com.brarenia.two.fragment.H5HomeFragment;
import com.brarenia.two.fragment.PersonalFragment;
import com.brarenia.two.fragment.PopularizeFragment;
import com.brarenia.two.manager.UpdateManager;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.TeachMaskUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.numberProgressbar.NumberProgressBar;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener{

    public static final int HOME = 0;
    public static final int CATEGORY =1;
    public static final int PERSONAL = 2;
    public static final int POPULARIZE = 3;

    /**
     * Indexed by HOME, CATEGORY, PERSONAL and POPULARIZE; filled by initFragments, which must run
     * before any switchFragment call.
     */
    private BaseFragment[] fragments;
    private FragmentManager fragmentManager;

    @BindView(R.id.bt_home)
    Button mBtHome;

    @BindView(R.id.bt_category)
    Button mBtCategory;

    @BindView(R.id.bt_cart)
    Button mBtCart;

    @BindView(R.id.bt_pers)
    Button mBtPers;

    @BindView(R.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;

    @BindView(R.id.bt_popularize)
    Button mBtPopularize;

    @BindView(R.id.vp_menu)
    FrameLayout mVpMenu;                        // Fragment的容器

    @BindView(R.id.ll_loading_pager)
    RelativeLayout mLlLoadingPager;             // 主界面的加载页面

    @BindView(R.id.pb_up_progress)
    NumberProgressBar mNumProgressBar;          // 更新数字进度条


    /**
     * Scratch reference reused by onPageSelected while it loops; it ends on the last tab button,
     * not necessarily the selected one.
     */
    private Button currentButton = null;
    /**
     * Holds home, category, personal and popularize in that order, so a button's list position
     * equals its tab constant; the cart button is left out and is never highlighted.
     */
    private final List<Button> tabButtons = new ArrayList<>();  //存储几个按钮的集合
    /**
     * Tab chosen by the last click that maps to a page; a cart click leaves it unchanged.
     */
    private int currentTab = 0;             // 记录按键的索引值
    /**
     * Time of the last back press that showed the exit toast; starting at 0 puts the first press
     * outside the two-second window.
     */
    private long lastBackPressTime = 0;
    /**
     * Fragment currently visible; switchFragment hides this one before it shows the new page.
     */
    private int currentPage = 0;            // fragment的currentIndex

    /**
     * Instance field, so the teaching mask appears once per MainActivity instance, on its first
     * onStart.
     */
    private boolean isFirstStart = true;    // 记录是否第一次启动,只有第一次的时候显示
    /**
     * 绑定极光推送的别名   alias
     */
    private void setJPushAlias() {
        // The device is registered with JPush under the user's uid, and the result is delivered to
        // MainAliasCallback.
        String alias = uid;
        LogUtils.e("为设备设置别名为:" + alias + "成功");
        JPushInterface.setAlias(this, alias, new MainAliasCallback(this));
    }

    /**
     * 显示Fragment
     */
    private void switchFragment(int position) {

        // 调用改变底部Tab颜色的方法.
        onPageSelected(position);

        // 先判断当前fragment是否已经添加了
        if (fragments[position].isAdded()) {
            // Already added, so only visibility changes and the fragment keeps its state between
            // tab switches.
            fragmentManager.beginTransaction()
                    .hide(fragments[currentPage])
                    .show(fragments[position])
                    .commit();
        } else {
            // Not yet added: it is added to the container first, then the old page is hidden and
            // the new one shown; on the first call (currentPage 0, position 0) the home fragment
            // is added, hidden and shown in one transaction and ends visible.
            fragmentManager.beginTransaction()
                    .add(R.id.mVpMenu, fragments[position])
                    .hide(fragments[currentPage])
                    .show(fragments[position])
                    .commit();
        }

        // 个人和推广页面切换时手动调用fragment的onResume()
        if (position == PERSONAL || position == POPULARIZE) {
            // hide and show do not run the fragment lifecycle, so onResume is called directly each
            // time one of these two pages is switched to.
            fragments[position].onResume();
        }

        // Updated last, because the transaction above still needed the previous page in order to
        // hide it.
        currentPage = position;
    }


    /**
     * 自动登录
     */
    private void autoLogin(String account, String password) {
        // Defaults to false, so a missing flag counts as not the first login.
        boolean isFirstLogin = PrefUtils.getBoolean("firstLogin", false);
        // 当且仅当不是第一次登陆/密码不为空的时候直接登录
        if (!isFirstLogin && !TextUtils.isEmpty(password)) {
            // Built by string concatenation; account "a" and password "p" give
            // {"account":"a","password":"p"}.
            String params = "{" + "\"account\":\"" + account + "\"," + "\"password\":\"" + password + "\"" + "}";
            // The reply is handled by PasswordVerifyCallback; nothing here waits for it.
            NetUtils.getInstance().postJson(UrlConstant.LOGIN, params, new PasswordVerifyCallback(this));
        }
    }

    // 初始化底部的四个按钮，且为其注册点击事件
    private void initTabs() {
        tabButtons.add(mBtHome);
        tabButtons.add(mBtCategory);
        tabButtons.add(mBtPers);
        tabButtons.add(mBtPopularize);

        mBtHome.setSelected(true);
        mBtHome.setOnClickListener(this);
        mBtCategory.setOnClickListener(this);
        mBtCart.setOnClickListener(this);
        mBtPers.setOnClickListener(this);
        mBtPopularize.setOnClickListener(this);
    }


    private void initFragments() {

        fragments = new BaseFragment[4];

        fragments[0] = new H5HomeFragment();
        fragments[1] = new CategoryFragment();
        fragments[2] = new PersonalFragment();
        fragments[3] = new PopularizeFragment();
    }


    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * Order matters: fragmentManager, fragments and tabButtons must all exist before
     * switchFragment(HOME), which uses each of them. Auto login runs before the layout is set,
     * whenever userHasLogin is true or absent.
     */
    @Override
    protected void initView() {

        // 是否自动登录
        if (PrefUtils.getBoolean("userHasLogin", true)) {
            // 进入主页，自动登录
            String accountName = PrefUtils.getString("accountName", "");
            // An empty stored password makes autoLogin skip the request.
            String psw = PrefUtils.getString("psw", "");
            autoLogin(accountName, psw);
        }

        setContentView(R.layout.activity_main_container);
        // The instance is not kept; it is handed the loading page and the number progress bar.
        new UpdateManager(MainActivity.this, mLlLoadingPager, mNumProgressBar);

        fragmentManager = getSupportFragmentManager();

        initFragments();

        initTabs();

        switchFragment(HOME);

        setJPushAlias();

        // 主界面禁止滑动返回
        setCanScrollBack(false);

    }

    @Override
    public void loadingFailer() {

    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.bt_category) {          // 宅配套餐  不需要在主界面切换任何的fragment
            LogUtils.e("进入宅配套餐页面");
            Intent intent = new Intent(this, H5DetailActivity.class);
            intent.putExtra("url", UrlConstant.ZHAI_PEI_MENU);          // 跳转到宅配套餐页面
            startActivity(intent);
            return;
        }

        // For the cart, or any id not listed, currentTab keeps its last value, so switchFragment
        // below re-shows the page already visible.
        switch (v.getId()) {
            case R.id.bt_home:      //主页
                currentTab = HOME;
                LogUtils.i("点击了主页");
                break;

            case R.id.bt_cart:      //购物车
                LogUtils.i("点击了购物车");
                // 跳转到购物车界面
                startActivity(new Intent(this, CartActivity.class));
                break;

            case R.id.bt_category:      //分类
                currentTab = CATEGORY;
                LogUtils.i("点击了分类");
                break;

            case R.id.bt_pers:      //个人
                currentTab = PERSONAL;
                LogUtils.i("点击了个人");
                break;

            case R.id.bt_popularize:     //推广
                currentTab = POPULARIZE;
                LogUtils.i("点击了推广");
                break;
        }
        switchFragment(currentTab);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set on every destruction of the main screen, whether or not a login happened.
        PrefUtils.putBoolean(LoginActivity.LOGIN_STATE_CHANGE, true);  // 标记登录状态已改变
    }

    // 两秒内连按两次返回键退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at t=10000 with the last time 0 shows the toast and stores 10000; a
        // press at 11500 (1500 ms later) finishes; one at 12500 (2500 ms later) shows the toast
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                UIUtils.showToastSafe("再按一次退出程序", 4);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                LogUtils.e("按下返回键!");
                finish();
            }
            // Returning true consumes the back key, so the default back handling never runs for
            // it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 改变主页面的颜色
     */
    public void onPageSelected(int currentIndex) {
        // Selects only the button at currentIndex; an index outside 0 to 3 deselects every tab.
        for (int i = 0; i < tabButtons.size(); i++) {
            currentButton = tabButtons.get(i);
            if (i == currentIndex) {
                currentButton.setSelected(true);
            } else {
                currentButton.setSelected(false);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // is2Home is a one-shot flag on the application object: this jumps to home and clears it,
        // so later resumes stay on the current page.
        if (mBaseApp.is2Home) {
            switchFragment(HOME);               //  跳转到主页

            mBaseApp.is2Home = false;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 如果是第一次启动，显示功能引导界面
        if (isFirstStart) {

            TeachMaskUtils.showTeachViewByTag(this, R.mipmap.teach_mask_main, new TeachMaskClickListener(this));

            isFirstStart = false;
        }
    }

}
