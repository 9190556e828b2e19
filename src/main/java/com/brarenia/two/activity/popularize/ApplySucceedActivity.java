/*
 * Confirmation screen for a withdrawal request. It sets the title, hides the loading page and
 * hands the back-home row to ApplySucceedHomeClickListener. Nothing is loaded here, so both load
 * callbacks are empty.
 */
package com.brarenia.two.activity.popularize;

import android.widget.LinearLayout;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;

/**
 * 申请成功页面
 */

public class ApplySucceedActivity extends BaseActivity {
    @BindView(R.id.li_back_home)
    LinearLayout mLiBackHome;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_apply_succeed);
        initTitleBar(mTitleBar, true, true);
        showLoadPage(false);
        mTitleBar.setCenterText("申请提现");

        mLiBackHome.setOnClickListener(new ApplySucceedHomeClickListener(this));
    }

    @Override
    protected void loadingSuccess() {

    }

    @Override
    protected void loadingFailer() {

    }
}
