/*
 * Runs a password recovery screen. The user enters a phone number and asks for an SMS code, then
 * enters the code and a new password twice. sendSmsCode and submitRecovery each check their input,
 * then post a hand-built JSON body through NetUtils with a callback bound to this activity.
 * handlerOther maps message codes 0 to 3 to starting the countdown, showing a send error and
 * re-enabling the send control, or hiding the loading page and reporting success or failure.
 * validateInput fills the phone, verifyCode and confirmPsw fields that submitRecovery then reads,
 * so it must run first.
 */
package com.brarenia.two.activity;

import android.Manifest;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.MD5Utils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.SmsContent;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.TimeButton;
import com.brarenia.two.widget.view.MyTitleBar;

public class ForgetPswActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.send_code)
    TextView mSendCode;
    @BindView(R.id.code)
    EditText mCode;
    @BindView(R.id.count_down_num)
    TimeButton mCountDownNum;
    @BindView(R.id.psw)
    EditText mPsw;
    @BindView(R.id.confirm_psw)
    EditText mConfirmPsw;
    @BindView(R.id.modify_psw)
    Button mModdifyPsw;
    @BindView(R.id.service_phone)
    TextView mServicePhone;

    /**
     * Public, so code outside this class can assign it. onDestroy unregisters it from the content
     * resolver only when it is non-null.
     */
    public SmsContent mSmsContent;
    /**
     * These fields hold trimmed input. validateInput sets all three, and the send-code click also
     * sets phone. The request bodies are built from them.
     */
    private String phone;
    private String verifyCode;
    private String confirmPsw;

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean flag1,
                                boolean flag2) {
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("忘记密码");
        mTitleBar.mDeepLine.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_forget_psw);

        showLoadPage(false);

        mModdifyPsw.setOnClickListener(this);
        mServicePhone.setText("4000000000");
        mServicePhone.setOnClickListener(this);
        mSendCode.setOnClickListener(this);

        // A text password input masks the typed characters.
        mPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mConfirmPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // A numeric keyboard is offered for the code, but validateInput still decides whether it
        // is accepted (at least 6 characters).
        mCode.setInputType(InputType.TYPE_CLASS_NUMBER);

        // READ_SMS is requested only when the sdk_lollipop boolean resource is true. The grant
        // result goes to ReadSmsPermissionCallback.
        if (UIUtils.getBoolean(R.bool.sdk_lollipop)) {
            RxPermissions.getInstance(getApplicationContext()).request(
                            Manifest.permission.READ_SMS).subscribe(
                            new ReadSmsPermissionCallback(ForgetPswActivity.this)
                    );

        }
    }

    /**
     * 提交找回密码的数据
     */
    private void submitRecovery() {
        if (validateInput()) {
            // Only the confirm field is hashed. It equals psw here because validateInput has
            // already rejected any mismatch.
            String md5Code = MD5Utils.encode(confirmPsw);
            LogUtils.i("--username:" + phone);

            // Keys are unquoted and values are wrapped in double quotes. For code 123456 the body
            // ends with yzm:"123456"}.
            String jsonBody =
                    "{phone:\"" + phone + "\",password:\"" + md5Code + "\",yzm:\"" +
                            verifyCode + "\"}";

            NetUtils.getInstance()
                    .postJson(UrlConstant.SINGN_RECOVERY, jsonBody,
                            new RecoverCallback(ForgetPswActivity.this)
            );
        } else {
            // The click handler showed the loading page before validating. With no request made,
            // it is hidden here. On valid input it stays until message 2 or 3 hides it.
            showLoadPage(false);
        }
    }

    /**
     * 发送短信验证码
     */
    private void sendSmsCode(String phone) {
        //验证手机号码合法性
        if (TextUtils.isEmpty(phone)) {
            UIUtils.showToastSafe("手机号码不能为空!", 2);
            return;
        }
        if (!StringUtils.isMobilePhoneNum(phone)) {
            UIUtils.showToastSafe("手机号码格式错误", 2);
            return;
        }
        // The control is disabled before posting so repeated taps do not send twice. Only message
        // code 1 in handlerOther makes it clickable again.
        mSendCode.setClickable(false);

        // The type value "1" is sent as a quoted string.
        String jsonParams = "{phone:\"" + phone + "\",type:\"1\"}";
        NetUtils.getInstance()
                .postJson(
                        UrlConstant.REGIST_SMSCODE, jsonParams, new SmsCodeCallback(ForgetPswActivity.this)
        );
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns false:
     * phone empty, phone format, code empty, code under 6 characters, either password empty,
     * mismatch, password under 6. For example, "abc12" typed twice passes the match check but
     * fails the length check (5 < 6).
     */
    private boolean validateInput() {
        phone = mPhone.getText().toString().trim();
        verifyCode = mCode.getText().toString().trim();
        String psw = mPsw.getText().toString().trim();
        confirmPsw = mConfirmPsw.getText().toString().trim();
        boolean isValid = false;
        if (TextUtils.isEmpty(phone)) {
            UIUtils.showToastSafe("手机号码不能为空", 2);
            return isValid;
        }

        if (!StringUtils.isMobilePhoneNum(phone)) {
            UIUtils.showToastSafe("手机号码格式不正确", 2);
            return isValid;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            UIUtils.showToastSafe("验证码不能为空", 2);
            return isValid;
        }

        if (verifyCode.length() < 6) {
            UIUtils.showToastSafe("验证码长度不符合要求!", 2);
            return isValid;
        }

        if (TextUtils.isEmpty(psw) || TextUtils.isEmpty(confirmPsw)) {
            UIUtils.showToastSafe("密码不能为空", 2);
            return isValid;
        }

        if (!psw.equals(confirmPsw)) {
            UIUtils.showToastSafe("两次密码输入不一致", 2);
            return isValid;
        }

        if (psw.length() < 6) {
            UIUtils.showToastSafe("密码长度不符合要求!", 2);
            return isValid;
        }

        isValid = true;
        return isValid;
    }

    @Override
    public void onClick(View v) {
        // The case ids are compared against the clicked view's id. The first case sends a code,
        // the second submits, and the third requests the call permission.
        switch (v.getId()) {
            case R.id.at_rg_send_code_tv:
                phone = mPhone.getText().toString().trim();
                sendSmsCode(phone);
                break;
            case R.id.at_rg_confirm_btn:
                // The loading page is shown before validation, so submitRecovery must hide it
                // again when the input is rejected.
                showLoadPage(true);
                // check data
                submitRecovery();
                break;
            case R.id.at_pp_kefu_tel_tv:
                // The grant result for CALL_PHONE goes to CallPhonePermissionCallback.
                RxPermissions.getInstance(getApplicationContext()).request(Manifest.permission
                                .CALL_PHONE)
                        .subscribe(new CallPhonePermissionCallback(ForgetPswActivity.this));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSmsContent != null) {
            getContentResolver().unregisterContentObserver(mSmsContent);
        }
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }

    @Override
    public void handlerOther(Message msg) {
        switch (msg.what) {
            case 0:
                // Code 0 only starts the countdown. The send control stays unclickable.
                mCountDownNum.startTime();
                // 开始计时
                break;
            case 1:
                // Code 1 needs a non-null msg.obj, since toString is called on it.
                UIUtils.showToastSafe(msg.obj.toString());
                mSendCode.setClickable(true);
                break;
            case 2:
                showLoadPage(false);
                UIUtils.showToastSafe("找回密码成功", 1);
                // Success closes the screen after the toast.
                finish();
                break;
            case 3:
                showLoadPage(false);
                UIUtils.showToastSafe("找回密码失败,请重试");
                break;
        }
    }
}
