/*
 * Changes the signed-in user's password from three text fields, with a confirm button in the title
 * bar. checkInput validates the plain text; submitNewPsw re-reads the fields, MD5-hashes the old
 * and new passwords and posts them with uid to EDIT_PWD, handing the reply to
 * ModifyPswResultCallback. loadingSuccess logs the user out and opens LoginActivity marked with
 * changePwd, while loadingFailer(Message) hides the loading page and shows the message text.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.ModdifyPswParamsBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.MD5Utils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.view.MyTitleBar;

/**
 * 修改密码界面
 */

public class ModdifyPswActivity extends BaseActivity {

    @BindView(R.id.oldPsw)
    EditText mOldPsw;

    @BindView(R.id.newsPsw)
    EditText mNewsPsw;

    @BindView(R.id.surePsw)
    EditText mSurePsw;

    /**
     * Overwritten by both checkInput (plain text) and submitNewPsw (hashed), so neither method
     * relies on the value the other stored.
     */
    private String oldPsw;
    private String newPsw;

    /**
     * 提交新密码提交到服务器
     */
    final void submitNewPsw(){
        // Read again rather than reusing checkInput's values; only the trimmed text is hashed, so
        // surrounding spaces never reach the request.
        oldPsw = mOldPsw.getText().toString().trim();

        oldPsw= MD5Utils.encode(oldPsw);  // 先将旧密码进行加密


        newPsw = mNewsPsw.getText().toString().trim();

        newPsw= MD5Utils.encode(newPsw);  // 先将新密码进行加密

        ModdifyPswParamsBean params = new ModdifyPswParamsBean();
        params.uid = uid;
        params.opwd = oldPsw;
        params.npwd = newPsw;

        NetUtils.getInstance().postJson(UrlConstant.EDIT_PWD, params, new ModifyPswResultCallback(this));
    }

    /**
     * 检查输入的格式是否正确
     * @return 输入是否合法
     */
    final boolean checkInput() {
        // Checks run in order and the first failure shows its toast; for example, matching new
        // passwords "12345" fail on length, while old and new both "abc123" pass the length check
        // and fail the last one.
        boolean bool = false;

        oldPsw = mOldPsw.getText().toString().trim();
        newPsw = mNewsPsw.getText().toString().trim();
        String surNewPsw = mSurePsw.getText().toString().trim();

        // 1.先判断旧密码是否为空
        if (TextUtils.isEmpty(oldPsw)) {
            UIUtils.showToastSafe("旧密码不能为空", 2);
            // 2.再判断新密码是否为空
        } else if (TextUtils.isEmpty(newPsw) || TextUtils.isEmpty(surNewPsw)) {
            UIUtils.showToastSafe("密码不能为空", 2);
        }else if (!newPsw.equals(surNewPsw)) {
            UIUtils.showToastSafe("两次密码输入不一致", 2);
        }else if(newPsw.length() < 6 ) {
            UIUtils.showToastSafe("密码长度不符合要求", 2);
        }else if (oldPsw.equals(newPsw)) {
            UIUtils.showToastSafe("旧密码和新密码不能一致", 2);
        }else {
            bool = true;
        }
        return bool;
    }



    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean showleft, boolean showRight) {
        // The showleft and showRight arguments are ignored; both sides are always shown.
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText("修改密码");
        mTitleBar.setRightText("确认");
        mTitleBar.setOnRightClickListener(new ModifyPswClickListener(this));
    }

    @Override
    protected void initView() {
        setContentView(R.layout.abs_moddify_psw);
        showLoadPage(false);
    }

    @Override
    protected void loadingFailer() {

    }
    @Override
    public void loadingFailer(Message msg) {
        showLoadPage(false);
        // msg.obj must be a String, or the cast throws.
        UIUtils.showToastSafe((String) msg.obj);
    }

    @Override
    public void loadingSuccess() {
        UIUtils.showToastSafe("修改密码成功！",1);

        // 跳转到登录界面
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("changePwd", true);         // 是修改密码之后转到登录界面，这个界面的功能跟其他界面直接进入是不一样的！
        // Logout happens before LoginActivity starts, and finish then removes this screen.
        mBaseApp.loginOut();                        // 修改密码成功，表示用户要注销！
        startActivity(intent);
        finish();
    }
}
