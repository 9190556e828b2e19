/*
 * Shows the account-security menu, with a safe-code entry and a change-password entry. onResume
 * reloads the IsSetSecurityCode preference into isSafeCodeSet each time the screen comes back, so
 * the state label reflects changes made on the screens it opens. onClick uses that flag to choose
 * between the setup screen and the existing-code screen.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.activity.popularize.SetSafeCodeActivity;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.utils.PrefUtils;
import com.brarenia.two.widget.view.MyTitleBar;

//账户安全
public class SafeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.safe_set_safe_code_parent_layout)
    LinearLayout mSetSafeCode; //设置安全码父布局
    @BindView(R.id.safe_modify_password)
    TextView mModifyPsw; //修改密码
    @BindView(R.id.text_safe_code_state)
    TextView mSafeCodeState;

    private Boolean isSafeCodeSet;


    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean leftShow, boolean rightShow) {
        // The leftShow and rightShow arguments are not used, because true is always passed for
        // both.
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText(getString(R.string.safe_label));
        showLoadPage(false);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_safe);
        mSetSafeCode.setOnClickListener(this);
        mModifyPsw.setOnClickListener(this);
    }

    @Override
    public void loadingSuccess() {
    }

    @Override
    public void loadingFailer() {
    }

    //点击事件
    @Override
    public void onClick(View view) {
        Intent safeIntent = new Intent();
        switch (view.getId()) {
            case R.id.set_safe_code:
                if (!isSafeCodeSet) { //未设置
                    safeIntent.setClass(this, SetSafeCodeActivity.class);
                    // Passes type 1 to SetSafeCodeActivity for first-time setup. SafeCodeActivity
                    // opens the same screen with type 3.
                    safeIntent.putExtra("type",1);
                } else { //已设置
                    safeIntent.setClass(this, SafeCodeActivity.class);
                }
                break;
            case R.id.modify_psw:
                safeIntent.setClass(this, ModdifyPswActivity.class);
                break;
        }
        startActivity(safeIntent);
    }

    @Override
    protected void onResume() {
        super.onResume(); //是否设置安全码

        // Defaults to false when the preference was never stored, which shows 未设置 and routes
        // clicks to the setup screen.
        isSafeCodeSet = PrefUtils.getBoolean("IsSetSecurityCode", false);
        updateSafeCodeState(isSafeCodeSet);
    }

    private void updateSafeCodeState(boolean isSafeCodeSet) {
        if (!isSafeCodeSet) {
            mSafeCodeState.setText("未设置");
        } else {
            mSafeCodeState.setText("已设置");
        }
    }
}
