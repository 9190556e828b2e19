/*
 * Runs the phone-number sign-up screen, either as a plain registration or as a registration bound
 * to an openId taken from the launching Intent. Clicks go through onClick. The code button posts
 * an SMS-code request. The confirm button validates the form, then posts the account, the
 * MD5-hashed password and the code to the REGIST endpoint. Results arrive as Messages in
 * handlerOther, whose what codes 0 to 5 drive the countdown, toasts, saving of login data and
 * navigation. The shared fields account and password are written by validateInput and read later
 * by the success branch.
 */
package com.brarenia.two.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.BindRegisterResultBean;
import com.brarenia.two.bean.LoginResultBean;
import com.brarenia.two.bean.RegistResultBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.MD5Utils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.SmsContent;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.TimeButton;

//注册页
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.register_cell_phone)
    EditText mPhone;
    @BindView(R.id.register_cell_phone_pcode)
    EditText mCode;
    /**
     * Its trimmed text is compared with "90s" in onClick to decide whether a new code request may
     * be sent.
     */
    @BindView(R.id.register_cell_phone_obtain_code)
    TimeButton mCountDownNum;
    @BindView(R.id.register_cell_phone_password)
    EditText mPsw;
    @BindView(R.id.register_cell_phone_validation_password)
    EditText mConfirmPsw;
    @BindView(R.id.register_phone_send_code)
    TextView mSendCode;
    @BindView(R.id.register_confirm)
    Button mRegister;
    @BindView(R.id.register_user_agreement)
    TextView mUserAgreement;
    @BindView(R.id.register_privacy_occupation)
    TextView mPrivacyAgreement;

    /**
     * Set from the phone field by the code-request click or by validateInput, and copied into the
     * login data after registration succeeds.
     */
    private String account;
    private String openId;
    /**
     * Holds the confirm-field text after validateInput, then is replaced by its MD5 hash before
     * submitting, so later readers see the hash.
     */
    private String password;
    private String verifyCode;
    /**
     * Read from the Intent with a default of false. It picks the title text and whether the
     * request body carries OpenID.
     */
    private Boolean isBindRegister;
    /**
     * Must be filled before a what == 2 message arrives, because that branch reads
     * registResult.data directly.
     */
    RegistResultBean registResult;

    /**
     * Unregistered from the content resolver in onDestroy when it is non-null.
     */
    public SmsContent mSmsContent;

    @Override
    protected void initView() {
        this.setContentView(R.layout.activity_register);
        Intent intent = getIntent();
        openId = intent.getStringExtra("openId");
        isBindRegister = intent.getBooleanExtra("isBindRegister", false);
        initTitleBar(mTitleBar, true, true);
        mTitleBar.mDeepLine.setVisibility(View.GONE);
        showLoadPage(false);
        if (isBindRegister) {
            mTitleBar.setCenterText("注册绑定");
        } else {
            mTitleBar.setCenterText("注册");
        }
        mRegister.setOnClickListener(this);
        mUserAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mPrivacyAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mUserAgreement.setOnClickListener(this);
        mPrivacyAgreement.setOnClickListener(this);
        mSendCode.setOnClickListener(this);
        // READ_SMS is requested only when the R.bool.VerifyCode resource is true, and the grant
        // result goes to ReadSmsPermissionCallback2.
        if (UIUtils.getBoolean(R.bool.VerifyCode)) {
            RxPermissions.getInstance(getApplicationContext()).request(Manifest.permission.READ_SMS).subscribe( new ReadSmsPermissionCallback2(this));
        }
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code: //验证码获取
                // A request is sent only while the countdown button's trimmed text equals "90s".
                // Any other text just logs that sending is in progress.
                String get_validation_code = mCountDownNum.getText().toString().trim();

                if (get_validation_code.equals("90s")) {
                    account = mPhone.getText().toString().trim();
                    LogUtils.i("--mPhoneStr:" + account);
                    requestSmsCode(account);
                } else {
                    com.lidroid.xutils.util.LogUtils.e("正在发送验证码中...点击无效");
                }
                break;
            case R.id.btn_register: //"注册"
                // The loading page is shown before validation, and each submit method hides it
                // again when validation fails.
                showLoadPage(true);
                if (isBindRegister) {
                    submitBindRegister();
                } else {
                    submitRegister();
                }
                break;
            case R.id.tv_user_agreement: //用户协议
                Intent intentUserAgreement = new Intent(this, H5DetailActivity.class);
                intentUserAgreement.putExtra("url", UrlConstant.USER_AGREEMET);
                startActivity(intentUserAgreement);
                break;
            case R.id.tv_privacy_agreement: //隐私协议
                Intent intentPrivacyOccupation = new Intent(this, H5DetailActivity.class);
                intentPrivacyOccupation.putExtra("url", UrlConstant.USER_PROXY);
                startActivity(intentPrivacyOccupation);
                break;
        }
    }

    //手机验证码
    private void requestSmsCode(String phoneStr) {
        // Empty or malformed numbers stop here with a toast, and nothing is posted.
        if (TextUtils.isEmpty(phoneStr)) {
            UIUtils.showToastSafe("手机号码不能为空！", 2);
            return;
        }
        if (!StringUtils.isMobilePhoneNum(phoneStr)) {
            UIUtils.showToastSafe("手机号码格式错误！", 2);
            return;
        }
        // The body is built by concatenation with type "0". For example, 13800000000 gives
        // {phone:"13800000000",type:"0"}.
        String json = "{phone:\"" + phoneStr + "\",type:\"" + "0" + "\"}";
        //开始请求手机验证码
        NetUtils.getInstance().postJson(UrlConstant.REGIST_SMSCODE, json, new SendSmsCallback(this));
    }

    //提交数据注册
    private void submitRegister() {
        if (validateInput()) {
            // validateInput re-reads password from the field on every call, so each submit hashes
            // the typed text exactly once.
            password = MD5Utils.encode(password);
            String json = "{username:\"" + account + "\"," +
                    "userpwd:\"" + password + "\"," +
                    "verifycode:\"" + verifyCode + "\"}";
            NetUtils.getInstance().postJson(UrlConstant.REGIST, json, new RegisterCallback(this));
        } else {
            showLoadPage(false);
        }
    }

    //处理倒计时及网络回调消息
    @Override
    public void handlerOther(Message msg) {
        // what 0 starts the countdown, 1 shows msg.obj and makes the send view clickable again, 2
        // and 3 are registration success and failure, and 4 and 5 are bind success and failure.
        switch (msg.what) {
            case 0://倒计时
                mCountDownNum.startTime();
                break;
            case 1:
                UIUtils.showToastSafe(msg.obj.toString());
                mSendCode.setClickable(true);
                break;
            case 2:
                UIUtils.showToastSafe("注册成功", 1);
                showLoadPage(false);
                //直接把注册成功的信息数据解析成登录成功同样的数据
                LoginResultBean loginResultBean = new LoginResultBean();
                loginResultBean.data = loginResultBean.new Data();
                loginResultBean.data.avatar = registResult.data.avatar;
                loginResultBean.data.birthday = registResult.data.Birthday;
                loginResultBean.data.gender = registResult.data.Sex;
                loginResultBean.data.uId = registResult.data.UserID;
                loginResultBean.data.nickname = registResult.data.nick_name;
                loginResultBean.data.accountName = account;
                // This is the MD5 hash set in submitRegister, not the typed password.
                loginResultBean.data.psw = password;
                // The assembled bean is handed over before MainActivity starts and this screen
                // finishes.
                mBaseApp.handleLoginData(loginResultBean);
                //注册成功之后直接进入到首页
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case 3:
                showLoadPage(false);
                UIUtils.showToastSafe("注册失败:" + (String) msg.obj);
                break;
            case 4://注册绑定成功
                LogUtils.e("--msg_注册绑定成功:" + msg);
                UIUtils.showToastSafe("绑定数据成功", 1);
                showLoadPage(false);
                // Here msg.obj is the raw JSON text of the bind response, parsed into
                // BindRegisterResultBean.
                BindRegisterResultBean bindRegisterResultBean = GsonUtils.json2Obj((String) msg.obj, BindRegisterResultBean.class);
                mBaseApp.handleRegisterBindData(bindRegisterResultBean.data);
                // The dialog shows the phone number as currently typed, and its callback is built
                // with this activity.
                DialogUtils.showBindSuccessDialog(this, mPhone.getText().toString().trim(), new BindSuccessDialogCallback(this));
                break;
            case 5: //绑定注册失败
                LogUtils.e("--绑定注册失败：" + msg);
                UIUtils.showToastSafe((String) msg.obj);
                showLoadPage(false);
                break;
        }
    }

    /**
     * 手机号码、验证码和密码有效性判断
     */
    private boolean validateInput() {
        // Fills account, verifyCode and password as a side effect, even when validation fails.
        account = mPhone.getText().toString().trim();
        verifyCode = mCode.getText().toString().trim();

        String passwordFirst = mPsw.getText().toString().trim();
        // password keeps the confirm field. The first field is used only for the equality and
        // length checks.
        password = mConfirmPsw.getText().toString().trim();

        //判断输入信息的有效性
        if (TextUtils.isEmpty(account)) {
            // Rules are checked in order and only the first failure is toasted. For example, code
            // "12345" is rejected for length before the passwords are compared.
            UIUtils.showToastSafe("手机号码不能为空！", 2);
        } else if (!StringUtils.isMobilePhoneNum(account)) {
            UIUtils.showToastSafe("手机号码格式不正确！", 2);
        } else if (TextUtils.isEmpty(verifyCode)) {
            UIUtils.showToastSafe("验证码不能为空！", 2);
        } else if (verifyCode.length() < 6) {
            UIUtils.showToastSafe("验证码长度不符合要求！", 2);
        } else if (TextUtils.isEmpty(passwordFirst) || TextUtils.isEmpty(password)) {
            UIUtils.showToastSafe("密码不能为空！", 2);
        } else if (!passwordFirst.equals(password)) {
            UIUtils.showToastSafe("两次密码输入不一致！", 2);
        } else if (passwordFirst.length() < 6) {
            // Length is tested after equality, so a matching 5-character pair fails here, while a
            // mismatched pair is reported as a mismatch first.
            UIUtils.showToastSafe("密码长度不符合要求！", 2);
        } else {
            return true;
        }
        return false;
    }

    //提交数据绑定注册
    private void submitBindRegister() {
        if (validateInput()) {
            password = MD5Utils.encode(password);
            // Same body as submitRegister plus OpenID from the Intent. It is posted to the same
            // REGIST URL but handled by BindRegisterCallback.
            String json = "{username:\"" + account + "\"," +
                    "userpwd:\"" + password + "\"," +
                    "verifycode:\"" + verifyCode + "\"," +
                    "OpenID:\"" + openId + "\"}";
            NetUtils.getInstance().postJson(UrlConstant.REGIST, json, new BindRegisterCallback(this));
        } else {
            showLoadPage(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSmsContent != null) {
            getContentResolver().unregisterContentObserver(mSmsContent);
        }
    }

}
