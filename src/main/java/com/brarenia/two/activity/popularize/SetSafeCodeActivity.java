/*
 * Sending the code and checking it are two separate taps. Both start with readPhone, which
 * validates the field and stores the number in mPhone. The send answer comes back through mHandler
 * as message 0 or 1 to handlerOther. The check runs under the loading page, with loadingSuccess
 * and loadingFailer hiding it again.
 */
package com.brarenia.two.activity.popularize;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.TimeButton;

/**
 * 设置/找回提现密码的第一步: 短信验证手机号. The "type" extra (1 set for the first time, 3 forgotten;
 * 1 when absent) is handed on, with the checked phone, to ModdifySafeCodeActivity by
 * CheckSmsCallback.
 */
public class SetSafeCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_phone_code)
    EditText mPhoneCode;
    @BindView(R.id.bt_get_sms)
    TimeButton mBtSendCode;
    @BindView(R.id.tv_code)
    EditText mEditCode;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_hint)
    TextView mTvHint;

    boolean mSmsFlag;   //短信验证码是否通过
    int mType;
    String mPhone;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_set_safe_code);
        initTitleBar(mTitleBar, true, true);
        // The default is 1 when the extra is missing. Only 3 changes the title.
        mType = getIntent().getIntExtra("type", 1);
        mTitleBar.setCenterText(mType == 3 ? "忘记提现密码" : "设置提现密码");
        mTvHint.setText("为了您的资金安全, 请先验证手机号");
        // The field is prefilled with the saved account name, and the user can still edit it.
        mPhoneCode.setText(PrefUtils.getString("accountName", ""));

        mBtSendCode.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_get_sms:
                sendSmsCode();
                break;
            case R.id.btn_next:
                checkSmsCode();
                break;
        }
    }

    /**
     * Phone numbers that fail the format check are refused with a toast.
     */
    private boolean readPhone() {
        // Each call overwrites mPhone, so checkSmsCode sends whatever number is in the field at
        // the moment of the tap.
        mPhone = mPhoneCode.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)) {
            UIUtils.showToastSafe("手机号码不能为空!", 2);
            return false;
        }
        if (!StringUtils.isMobilePhoneNum(mPhone)) {
            UIUtils.showToastSafe("手机号码格式错误", 2);
            return false;
        }
        return true;
    }

    /**
     * 发送短信验证码; the button stays disabled until the answer: success starts the countdown
     * (message 0), failure shows the reason and enables it again (message 1).
     */
    private void sendSmsCode() {
        if (!readPhone()) {
            return;
        }
        // The button is disabled before the request, so repeated taps cannot start another send
        // while one is pending.
        mBtSendCode.setEnabled(false);
        // The body is a JSON-style object holding the user id and the phone.
        String params = "{Uid:\"" + uid + "\",phone:\"" + mPhone + "\"}";
        NetUtils.getInstance().postJson(UrlConstant.SEND_SMSCODE, params, new NetUtils.NetResult() {
            @Override
            public void successResult(String content, String msg) {
                // When mHandler is null, the result is dropped. Otherwise it reaches handlerOther
                // instead of the button being touched from inside the callback.
                if (mHandler != null) {
                    mHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void failResult(String msg) {
                if (mHandler != null) {
                    // The failure text rides in obj, and handlerOther turns it into a string with
                    // String.valueOf, so a null message shows as "null".
                    mHandler.sendMessage(mHandler.obtainMessage(1, msg));
                }
            }
        });
    }

    /**
     * 校验短信验证码; CheckSmsCallback opens the next step when the server accepts it.
     */
    private void checkSmsCode() {
        if (!readPhone()) {
            return;
        }
        // The code is trimmed, and an empty code stops before any request is made.
        String code = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            UIUtils.showToastSafe("验证码不能为空", 2);
            return;
        }
        // The loading page is hidden by loadingSuccess, loadingFailer() or loadingFailer(Message).
        showLoadPage(true);
        String params = "{Uid:\"" + uid + "\",phone:\"" + mPhone + "\",code:\"" + code + "\"}";
        NetUtils.getInstance().postJson(UrlConstant.CHECK_SMSCODE, params, new CheckSmsCallback(this));
    }

    @Override
    protected void handlerOther(Message msg) {
        switch (msg.what) {
            case 0:
                // The button stays disabled from sendSmsCode while startTime runs its countdown.
                mBtSendCode.startTime();
                break;
            case 1:
                mBtSendCode.setEnabled(true);
                UIUtils.showToastSafe(String.valueOf(msg.obj), 2);
                break;
        }
    }

    @Override
    protected void loadingSuccess() {
        showLoadPage(false);
    }

    @Override
    public void loadingFailer(Message msg) {
        showLoadPage(false);
        // The server's message is shown to the user as a toast.
        UIUtils.showToastSafe(String.valueOf(msg.obj), 2);
    }

    @Override
    protected void loadingFailer() {
        showLoadPage(false);
    }
}
