/*
 * Shows the about screen: the title bar gets a back icon and centred title, and initView sets the
 * layout, hides the loading page and fills the version label from PackageUtils.
 */
package com.brarenia.two.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.utils.PackageUtils;
import com.brarenia.two.widget.view.MyTitleBar;

public class AboutOurActivity extends BaseActivity {

	@BindView(R.id.tv_version)
	TextView mTvVersion;

	@Override
	public void loadingFailer() {
	}

	@Override
	public void loadingSuccess() {
	}

	@Override
	protected void initTitleBar(MyTitleBar tb, boolean isShowLeftIcon,
			boolean isShowCenterText) {
		// Passes true for both flags whatever the caller supplied, so the back icon and the centre
		// text are always shown.
		super.initTitleBar(tb, true, true);
		mTitleBar.setCenterText("关于我们");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_about_our);
		showLoadPage(false);
		mTvVersion.setText("版本: " + PackageUtils.getVersionName());
	}
}
