/*
 * Handles phone-and-password sign-in, WeChat sign-in through ShareSDK, and a bind mode that links
 * a WeChat openId to a phone account, all on one screen. The intent extras isBindLogin and openId
 * switch the layout and the login button between signing in and binding. checkInput fills the
 * account and password fields that login and bindAccount then send. Server replies come back
 * either through the loadingSuccess/loadingFailer callbacks or as handler messages 1–4 in
 * handlerOther. Those handlers save the data into mBaseApp and move on to MainActivity,
 * UniteLoginActivity or a bind-success dialog.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.AppBindParamsBean;
import com.brarenia.two.bean.BindAccountResultBean;
import com.brarenia.two.bean.LoginResultBean;
import com.brarenia.two.bean.UserInfoResultBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.MD5Utils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Public key that other components can use to refer to a change in login state.
     */
    public static final String LOGIN_STATE_CHANGE = "loginStateChange";

    @BindView(R.id.phone)
    EditText mPhone;             // 手机号码

    @BindView(R.id.psw)
    EditText mPsw;               // 密码

    @BindView(R.id.register)
    TextView mRegister;          // 注册

    @BindView(R.id.forgetPsw)
    TextView mForgetPsw;           // 忘记密码

    @BindView(R.id.login)
    Button mLogin;               // 登录


    @BindView(R.id.mAllLayout)
    RelativeLayout mAllLayout;


    @BindView(R.id.phone_line)
    View mPhoneLine;

    @BindView(R.id.psw_line)
    View mPswLine;

    @BindView(com.brarenia.two.R.id.rlLayout)
    RelativeLayout mRlLayout;               //没有账号，快去注册吧！

    @BindView(R.id.other_login)
    LinearLayout otherLogin;                //其他方式登录

    @BindView(R.id.wechat_login)
    TextView mWechatLogin;                      //微信登录

    /**
     * Read by getUserInfo as the OpenID query parameter and passed on to UniteLoginActivity, so it
     * must be set before either runs.
     */
    String wechatOpenId;                    //微信登录返回的openId（必须保存的唯一ID）

    /**
     * Supplies the avatar and nickname forwarded to UniteLoginActivity when the openId has no
     * account yet.
     */
    PlatformDb platformDb;                  // 微信授权后的平台用户信息

    /**
     * loadingSuccess adds the account and password to this result and then stores it through
     * mBaseApp.
     */
    LoginResultBean loginResult;            // 登录返回的结果

    private InputMethodManager inputMethodManager;

    /**
     * When true, back opens MainActivity on a cleared task instead of simply closing this screen.
     */
    private boolean changePwd = false;  // 是否修改成功后转到这个界面

    private String account;
    private String password;
    /**
     * Set only by initBindLayout; back and onResume read it, so initView must have run before
     * them.
     */
    private Boolean isBindLogin;                // 页面改成绑定手机号码界面
    private String openId;                  // 微信登录返回的openId（必须保存的唯一ID）

    private Boolean pendingFlag = false;
    /**
     * Lets the slide-in animation play on the first onResume only.
     */
    private Boolean isFirstEnter = true;                // 记录是否第一次进入页面，只有第一次的时候，播放平移动画

    /**
     * 初始化绑定手机号界面
     */
    private void initBindLayout() {
        // Both values come from the starting intent; without the extra the screen behaves as a
        // normal login page.
        isBindLogin = getIntent().getBooleanExtra("isBindLogin", false);
        openId = getIntent().getStringExtra("openId");

        if(isBindLogin) {
            // 是绑定手机号界面，界面内容就要做相应的改变了
            initTitleBar(mTitleBar, true, true);
            mTitleBar.mDeepLine.setVisibility(View.GONE);
            mTitleBar.setBackgroundColor(Color.WHITE);
            mTitleBar.setCenterText("登录绑定");
            // 不需要dialog提示
            showLoadPage(false);

            mPhone.setTextColor(Color.BLACK);
            mPsw.setTextColor(Color.BLACK);
            mAllLayout.setBackgroundColor(Color.WHITE);
            mRlLayout.setVisibility(View.GONE);     //隐藏没有账号，去注册的布局
            otherLogin.setVisibility(View.GONE);    //隐藏微信登录的布局
            mWechatLogin.setVisibility(View.GONE);  //隐藏微信登录
            mPhoneLine.setBackgroundColor(Color.parseColor("#666666"));
            mPswLine.setBackgroundColor(Color.parseColor("#666666"));
            mLogin.setBackgroundColor(Color.BLACK);
            mLogin.setTextColor(Color.parseColor("#9bc32e"));
            mForgetPsw.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * 绑定手机号码
     */
    private void bindAccount() {

        if (checkInput()) {
            showLoadPage(true);
            // 把密码先加密一次
            password= MD5Utils.encode(password);
            AppBindParamsBean params = new AppBindParamsBean();
            params.username = account;      // 要绑定的手机号码
            LogUtils.e("--params.username:" + params.username);
            params.userpwd = password;    // 加密过后的密码
            params.OpenID = openId;         // 微信登录之后的openID
            LogUtils.e("--params.OpenID:" + params.OpenID);
            // The reply is handled by LoginMessageCallback; handlerOther cases 3 and 4 cover bind
            // success and failure.
            NetUtils.getInstance().postJson(UrlConstant.APP_BIND, params, new LoginMessageCallback(this));
        }
    }

    /**
     * 登录方法
     */
    private void login() {
        // 一旦点击了登录按钮，马上显示显示加载页面.
        if (checkInput()) {
            showLoadPage(true);
            password= MD5Utils.encode(password);
            // Builds the JSON body by hand with the keys account and password, where password is
            // the encoded value.
            String params = "{" + "\"account\":\"" + account + "\"," + "\"password\":\"" + password + "\"" + "}";
            NetUtils.getInstance().postJson(UrlConstant.LOGIN, params, new LoginResultCallback(this));
        }
    }

    // post到主线程
    final void postToMainThread() {
        // Hands LoginJumpRunnable to the UI thread so view and navigation work does not run on a
        // network callback thread.
        UIUtils.runInMainThread(new LoginJumpRunnable(this));
    }


    // 检查用户输入格式是否正确
    // 检查正确要满足的条件
        // 账号 手机号码格式,
        // 密码至少6位
    private boolean checkInput() {
        // Only the branch that passes all four checks sets this to true, and each failing check
        // shows its own toast. For example, a valid number with password " abc12 " trims to
        // "abc12", which has length 5 and fails the fourth check.
        boolean isSuccessBool = false;

        // Both values are trimmed and stored in fields, which is how login and bindAccount get
        // their input.
        account = mPhone.getText().toString().trim();
        password= mPsw.getText().toString().trim();
        // 1 判断账号是否为空
        if(TextUtils.isEmpty(account)){
            UIUtils.showToastSafe("手机号码不能为空！", 2);
        }
        // 2.判断手机号码格式是否正确
        else if(!StringUtils.isMobilePhoneNum(account)){
            UIUtils.showToastSafe("手机号码格式不正确！", 2);
        }   // 3.密码不为空
        else if(TextUtils.isEmpty(password)){
            UIUtils.showToastSafe("密码不能为空！", 2);
        }   // 4.密码的长度要大于等于6位
        else if(password.length() < 6){
            UIUtils.showToastSafe("密码长度不符合要求！", 2);
        }
        else {
            isSuccessBool = true;
        }

        return isSuccessBool;
    }


    // 获取用户信息
    final void getUserInfo() {
        // Sends no body, only the OpenID in the query string; handlerOther case 1 then routes the
        // user according to the returned Uid.
        NetUtils.getInstance().postJson(UrlConstant.GET_USER_INFO + "?OpenID=" + wechatOpenId, null, new LoginRequestCallback(this));
    }

    // 返回按钮
    @Override
    public void back(View view) {

        // After a password change, this screen starts MainActivity with NEW_TASK and CLEAR_TASK so
        // that no older screens stay below it, and super.back is skipped.
        if(changePwd){
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else {
            super.back(view);
            // 是否是绑定手机号界面
            if(!isBindLogin) {
                // The slide animation plays only in normal login mode, matching the entry
                // animation in onResume.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }
    }

    @Override
    protected void handlerOther(Message msg) {
        super.handlerOther(msg);

        switch (msg.what) {
            case 1:
                LogUtils.e("--加载用户信息成功" + msg);

                // 执行刷新用户全局信息的方法
                UserInfoResultBean result = GsonUtils.json2Obj((String) msg.obj, UserInfoResultBean.class);

                // An empty Uid means the openId is not linked to an account. The user is sent to
                // UniteLoginActivity with the openId, icon and nickname, and the loading page
                // stays visible until onRestart hides it.
                if (TextUtils.isEmpty(result.data.Uid)) {        // uid为空, 则说明不存在，马上弹出联合登录的界面
                    Intent intent = new Intent(LoginActivity.this, UniteLoginActivity.class);
                    intent.putExtra("openId", wechatOpenId);
                    intent.putExtra("openImage", platformDb.getUserIcon());
                    intent.putExtra("openNickName", platformDb.getUserName());
                    startActivity(intent);
                }
                // uid不为空, 则说明用户已经绑定过手机号，登录成功!
                else {
                    // Copies the user-info reply into a new LoginResultBean so the same
                    // handleLoginData path used by phone login can store it.
                    LoginResultBean loginResult = new LoginResultBean();
                    loginResult.data = loginResult.new Data();
                    loginResult.data.avatar = result.data.avatar;

                    // Birthday is copied only when present, so an empty value does not overwrite
                    // the bean's default.
                    if(!TextUtils.isEmpty(result.data.uBirthday)) {
                        loginResult.data.birthday = result.data.uBirthday;
                    }
                    loginResult.data.gender = result.data.uGender;
                    loginResult.data.uId = result.data.Uid;
                    loginResult.data.nickname = result.data.uNickName;
                    mBaseApp.handleLoginData(loginResult);              // 保存账户登录返回的信息

                    // Stores the WeChat-specific data as well, after the shared login data.
                    mBaseApp.handleWechatLoginData(result);    // 保存微信登录返回的信息


                    startActivity(new Intent(LoginActivity.this, MainActivity.class));

                    showLoadPage(false);

                    LogUtils.e("--用户信息已经存在了:" + msg);
                }
                break;
            case 2:
                UIUtils.showToastSafe("授权失败，请重试！");
                showLoadPage(false);
                LogUtils.e("--加载用户信息失败:" + (String) msg.obj);
                break;

            case 3:
                LogUtils.e("--绑定数据成功");
                LogUtils.e("--msg_bind:" + msg);
                UIUtils.showToastSafe("绑定数据成功！", 1);
                showLoadPage(false);

                // Takes the bound user's info from data.uInfo, saves it, and then shows the
                // success dialog, which gets the phone number just bound.
                BindAccountResultBean result_bind = GsonUtils.json2Obj((String) msg.obj, BindAccountResultBean.class);
                BindAccountResultBean.BindInfo uInfo = result_bind.data.uInfo;
                mBaseApp.handleBindData(uInfo);

                DialogUtils.showBindSuccessDialog(this, account, new LoginDialogCommand(this));  // 开启绑定成功后的对话框
                break;

            case 4:
                LogUtils.e("--绑定数据失败");
                // The failure text comes straight from msg.obj.
                UIUtils.showToastSafe((String) msg.obj);
                showLoadPage(false);
                break;
        }

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);

        // Must come after setContentView because it restyles the views in that layout.
        initBindLayout();                   // 初始化绑定手机号界面布局

        mLogin.setOnClickListener(this);
        mForgetPsw.setOnClickListener(this);
        mRegister.setOnClickListener(this);

        // Read here rather than in back so the flag is fixed for the whole life of the screen.
        changePwd = getIntent().getBooleanExtra("changePwd", false);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        //在使用SDK各个功能之前都需要调用,可以在Application中调用.
        ShareSDK.initSDK(this, UIUtils.getString(R.string.develop_appkey));
    }

    @Override
    public void loadingFailer() {
        showLoadPage(false);
        LogUtils.e("登录失败！");
        UIUtils.showToastSafe("用户名或密码不正确！");
    }

    @Override
    public void loadingSuccess() {
        LogUtils.e("登录成功");
        // account still holds the trimmed input from checkInput, and password holds the encoded
        // value set in login.
        loginResult.data.accountName = account;                       // 把登录的账号放入到loginResultBean中
        loginResult.data.psw = password;                                       // 把登录的密码放入到loginResultBean中
        mBaseApp.handleLoginData(loginResult);                 // 再次保存一下登录的用户名和密码

        // Registers LoginFinishCallback to run when the user-info refresh completes.
        NetUtils.getUserInfoCompleteListener(LoginActivity.this, new LoginFinishCallback(this));    // 刷新用户信息的监听
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLogin:
                // One button serves both modes: bind mode calls bindAccount and normal mode calls
                // login.
                if (isBindLogin) {
                    bindAccount();          // 当前状态是绑定手机号界面
                } else {
                    login();                // 当前状态是登录界面
                }
                break;
            // 注册
            case R.id.mRegister:
                Intent intent1 = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent1);
                break;
            case R.id.mForgetPsw:
                Intent intent = new Intent(this, ForgetPswActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Clears the WeChat listener before stopping ShareSDK so no authorization result is
        // delivered to this closing activity.
        ShareSDK.getPlatform(this, Wechat.NAME).setPlatformActionListener(null);
        ShareSDK.stopSDK(this);                      // 停止ShareSDK
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Hides a loading page that may still be visible from before another activity covered this
        // one, such as the UniteLoginActivity branch of case 1.
        showLoadPage(false);
    }

    @Override
    protected void onResume() {

        super.onResume();


        // 第一次进入页面，播放动画  or  第二次进入页面不播放动画
        if(isBindLogin){        // 如果是绑定手机号界面，直接不播放动画
            // do nothing 不处理动画
        } else {
            // After the first run the flag stays false, so coming back from register or
            // forgot-password screens plays no animation.
            if(isFirstEnter) {
                LogUtils.e("--isFirstEnterPager:" + isFirstEnter);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);                                                   // 从右向左进入

                isFirstEnter = false;                       // 不是第一次进入了
            }
        }


        // If a login has already completed, for example through registration or on another screen,
        // returning here closes this screen.
        if(mBaseApp.getUserLoginState()) {
            LogUtils.e("登录界面:  用户已经注册成功了...");
            finish();
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only touches that child views do not consume reach this method, so tapping empty space
        // hides the soft keyboard.
        if(event.getAction() == MotionEvent.ACTION_DOWN){
            // 点击了空白处，要隐藏键盘！
            if(getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        return super.onTouchEvent(event);
    }


    @OnClick(R.id.wechat_login)
    public void weChatLogin(View view) {
        Platform weChat = ShareSDK.getPlatform(this, Wechat.NAME);
        // Any existing WeChat authorization is removed so that the next authorize call always asks
        // the user again.
        if (weChat.isAuthValid()) {
            weChat.removeAccount();
        }
        // Without an installed WeChat client no authorization is tried and no loading page is
        // shown.
        if (!weChat.isClientValid()) {
            UIUtils.showToastSafe("您还没有安装微信客户端,无法进行授权操作!", 2);
        } else {
            weChat.authorize();
            showLoadPage(true);
            LogUtils.e("授权成功了吗:" + weChat.isAuthValid());
            // The listener is attached after authorize returns; the result is handled by
            // ThirdPartyLoginListener.
            weChat.setPlatformActionListener(new ThirdPartyLoginListener(this));
        }
    }

}
