/*
 * Offers two actions for an existing safe code. Modifying opens ModdifySafeCodeActivity with type
 * 2, and recovering a forgotten code reuses SetSafeCodeActivity with type 3. The title bar gets a
 * fixed title and the loading page is hidden.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.activity.popularize.SetSafeCodeActivity;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.widget.view.MyTitleBar;

//安全码页面
public class SafeCodeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_modify_safe_code)
    TextView mTvModifySafeCode;
    @BindView(R.id.tv_forget_safe_code)
    TextView mTvForgetSafeCode;

    @Override
    protected void initTitleBar(MyTitleBar titleBar, boolean leftShow, boolean rightShow) {
        // The passed flags are not used, and both sides of the title bar are always requested.
        super.initTitleBar(titleBar, true, true);
        mTitleBar.setCenterText(getString(R.string.safecode_label));
        showLoadPage(false);
    }

    @Override
    protected void initView() {
        this.setContentView(R.layout.activity_safe_code);
        mTvModifySafeCode.setOnClickListener(this);
        mTvForgetSafeCode.setOnClickListener(this);
    }

    //点击事件
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_modify_safe_code: //修改安全码
                intent = new Intent(this, ModdifySafeCodeActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.tv_forget_safe_code: //忘记安全码
                // This is the same screen SafeActivity opens with type 1, so the type extra alone
                // tells the two flows apart.
                intent = new Intent(this, SetSafeCodeActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void loadingSuccess() {

    }

    @Override
    public void loadingFailer() {

    }
}
