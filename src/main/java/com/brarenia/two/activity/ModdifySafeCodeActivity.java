/*
 * Collects a six-character withdrawal password in a grid input, MD5-encodes it and sends it to the
 * server. The intent's "type" extra picks the flow. Type 1 asks for the password twice and posts
 * it to set it only when both entries match. Types 2 and 3 ask once for the current password and
 * post it for checking. The button's label holds the step: onClick reads "下一步" or "确定" to decide
 * whether an entry is a first or a confirming one, so the label and the step must always change
 * together.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.MD5Utils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.view.MyTitleBar;

public class ModdifySafeCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.safecode_tv_hint)
    TextView mTvHint;
    @BindView(R.id.safecode_btn_next)
    Button   mBtnNext;
    @BindView(R.id.safecode_edit_psw)
    GridPasswordView mEditPsw;

    /**
     * Both uid and accountName are read from preferences in the constructor, so they keep the
     * values stored when the activity instance was created.
     */
    private String uid;
    private String accountName; //账号名
    private String oldPassword;  //原支付密码
    private String firstPassword;   //第一个支付密码
    private String confirmPassword;  //第二个支付密码
    private String newPassword;      //新支付密码
    private String encodedSecurityCode;
    /**
     * Defaults to -1 when the extra is missing; no branch in setStepTitle, submit or onClick
     * matches -1, so the button then does nothing.
     */
    int type;           //判断密码类型   1：表示初始设置     2：表示修改密码       3：表示忘记密码
    private String phone;
    Boolean isSet;


    public ModdifySafeCodeActivity() {
        uid = PrefUtils.getString("uid", "");
        accountName = PrefUtils.getString("accountName", "");

    }

    /**
     * 提交提现密码：初始设置或验证原密码
     */
    private void submit() {
        // The loading page is shown before the request; a callback object handles the reply.
        showLoadPage(true);
        if(type == 1) {
            encodedSecurityCode = MD5Utils.encode(newPassword);
            // The JSON body is built by concatenation with unquoted keys, e.g. uid "7" gives
            // {Uid:"7",SecurityCode:"<md5 of new password>"}.
            String params = "{Uid:\"" + uid + "\",SecurityCode:\"" + encodedSecurityCode + "\"}";
            NetUtils.getInstance().postJson(UrlConstant.SET_SAFETY, params, new SafeCodeResultCallback(this));
        }else if(type == 2 || type == 3){        //修改/忘记提现密码时验证原密码
            encodedSecurityCode = MD5Utils.encode(oldPassword);
            // Types 2 and 3 send uid and encoded code in the query string with a null body.
            NetUtils.getInstance().postJson(UrlConstant.CHECK_SECURITY_CODE + "?Uid=" + uid+"&SecurityCode="+encodedSecurityCode, null, new SafeCodeCheckCallback(this));

        }

    }


    /**
     * Rejects with a toast when the input is empty or shorter than 6 characters; only a lower
     * bound is checked, so "12345" fails and "123456" passes.
     */
    private boolean checkPasswordInput(String password) {
        if (StringUtils.isEmpty(password)) {
            UIUtils.showToastSafe("提现密码输入为空！",2);
            return false;
        } else if (!StringUtils.isEmpty(password)) {
            if (password.length() < 6) {
                UIUtils.showToastSafe("请输入6位提现密码！",2);
                return false;
            }
        }
        return true;
    }

    /**
     * firstPassword is non-null here because onClick only sets the "确定" label after storing the
     * first entry.
     */
    private boolean checkConfirmPassword() {
        if (checkPasswordInput(confirmPassword)) {
            if (!firstPassword.equals(confirmPassword)) {
                UIUtils.showToastSafe("两次密码输入不符，请重新输入！",2);
                // On a mismatch the grid is cleared but the label stays "确定", so the next entry is
                // again treated as a confirmation against the same first password.
                mEditPsw.clearPassword();
                return false;
            }else{
                // submit reads newPassword for type 1, so this copy must happen before submit is
                // called.
                newPassword = confirmPassword;
            }
            return true;
        }else{
            return false;
        }
    }

    /**
     * 子类必须实现，布局中的UI
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_moddify_safe_code);

        Intent intent = getIntent();
        type = intent.getIntExtra("type", -1);
        phone = intent.getStringExtra("phone");

        // Clears the grid and sets the title and hint for the type; any other value leaves them
        // unchanged.
        setStepTitle(type);
        mBtnNext.setOnClickListener(this);
    }

    public void setStepTitle(int isModddify) {
        mEditPsw.clearPassword();
        if (isModddify == 1) {
            mTitleBar.setCenterText(UIUtils.getString(R.string.equity_initialize_paypassword));
            mTvHint.setText("请输入6位数字密码");
        } else if(isModddify == 2) {
            mTitleBar.setCenterText(UIUtils.getString(R.string.equity_modify_paypassword));
            mTvHint.setText("请输入原提现密码以验证身份");
        }else if( isModddify == 3){
            mTitleBar.setCenterText(UIUtils.getString(R.string.equity_modify_paypassword_forget));
            mTvHint.setText("请输入原提现密码以验证身份");
        }
    }

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean isBorrow, boolean isAddService) {
        // Always passes true, true to the base class, whatever arguments it receives.
        super.initTitleBar(titleBar, true, true);
        showLoadPage(false);

    }

    @Override
    public void loadingSuccess() {
        showLoadPage(false);
        //设置提现密码的手机号码与当前账号一致时，记录已设置
        if(!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(accountName)) {
            if(phone.equals(accountName)) {
                PrefUtils.putBoolean("IsSetSecurityCode", true);
            }
        }

        DialogUtils.showToastDiaLog(this, "提现密码设置成功！");
    }
    @Override
    public void loadingFailer() {
        showLoadPage(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mBtnNext:{
                // The label text, not a separate field, decides which step this click belongs to.
                if(mBtnNext.getText().toString().equals("下一步")) {
                    if(type == 1) {
                        firstPassword = mEditPsw.getPassWord().trim();
                        if(checkPasswordInput(firstPassword)){
                            mEditPsw.clearPassword();
                            // Changing the label moves the next click into the confirming branch
                            // below.
                            mBtnNext.setText("确定");
                            mTvHint.setText("请再次输入6位数字密码");
                        }
                    }else if (type == 2 || type == 3){

                        oldPassword = mEditPsw.getPassWord().trim();
                        if (checkPasswordInput(oldPassword)) {
                            submit();
                        }
                    }
                }else if(mBtnNext.getText().toString().equals("确定")) {
                    confirmPassword = mEditPsw.getPassWord().trim();
                    if(checkConfirmPassword()) {
                        submit();
                    }
                }
            }
            // The case above has no break and falls through here, where it only breaks.
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
