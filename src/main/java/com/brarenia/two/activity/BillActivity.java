/*
 * Edits the invoice settings: whether an invoice is wanted and what its header text is. initView
 * restores the on/off state and the header from the intent. setBillInputVisible shows the header
 * input, or clears and hides it, and records billOpen. submitBill turns billOpen and the text into
 * result code 2 with the isOpenBill and billHeader extras. Back goes through exitBillPage: if the
 * screen opened with invoicing off, it returns an off, empty result; otherwise it submits the
 * current state.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.leaking.slideswitch.SlideSwitch;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.view.MyTitleBar;

public class BillActivity extends BaseActivity implements View.OnClickListener {
	@BindView(R.id.rl_bill)
	RelativeLayout mBill;
	@BindView(R.id.ll_bill_type)
	LinearLayout mBillType;
	@BindView(R.id.tb_bill_type)
	SlideSwitch mToggleButton;
	@BindView(R.id.rl_bill_input)
	RelativeLayout mBillInput;
	@BindView(R.id.et_bill_info)
	EditText mBillInfoContent;
	@BindView(R.id.btn_bill_sure)
	Button mBillSure;
	@BindView(R.id.ll_bill_head)
	LinearLayout mBillHead;

	/**
	 * Only setBillInputVisible changes this, and it starts false, so until that method runs
	 * submitBill treats the invoice as off.
	 */
	private boolean billOpen; // 发票抬头输入是否可见

	private boolean initialBillOpen; // 初始化发票状态

	@Override
	protected void initTitleBar(MyTitleBar tb, boolean isShowLeftIcon,
			boolean isShowCenterText) {
		super.initTitleBar(tb, true, true);
		mTitleBar.setCenterText("发票信息");
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_bill);
		// 设置过滤
		StringUtils.inputCharacterNum(mBillInfoContent, 35);
		// 设置确认按钮点击事件
		mBillSure.setOnClickListener(this);
		// 设置布局动画
		UIUtils.setAnimationForView(this, mBill, mBillInput);
		// 初始化滑块状态监听
		mToggleButton.setSlideListener(new BillSlideSwitchListener(this));
		// 获取上一个界面传过来的发票开关状态
		initialBillOpen = getIntent().getBooleanExtra("isOpenBill", false);
		// 获取发票抬头
		String headText = getIntent().getStringExtra("receiptHeader");
		if (!TextUtils.isEmpty(headText)) {
			mBillInfoContent.setText(headText);
			// 焦点跟踪
			mBillInfoContent.setSelection(mBillInfoContent.length());
		} else {
			mBillInfoContent.setText("");
		}

		// 设置发票开关状态
		mToggleButton.setState(initialBillOpen);
		showLoadPage(false);
	}

	/** 切换输入框状态 */
	final void setBillInputVisible(boolean isOpenBill) {
		if (isOpenBill) {
			mBillInput.setVisibility(View.VISIBLE);
			billOpen = true;
		} else {
			mBillInfoContent.setText("");
			// 关闭软键盘
			KeyBoardUtils.closeKeybord(mBillInfoContent, this);
			mBillInput.setVisibility(View.GONE);
			billOpen = false;
		}
	}

	/** 退出发票界面 */
	private void exitBillPage() {
		com.lidroid.xutils.util.LogUtils.e("页面反悔不带任何数据");
		if (initialBillOpen == false) {

			Intent i = new Intent();
			i.putExtra("isOpenBill", false);
			i.putExtra("billHeader", "");
			setResult(2, i);
			finish();
		} else {
			submitBill();
		}
	}

	/** 进行提交 发票信息 */
	private void submitBill() {
		String bill = mBillInfoContent.getText().toString().trim();

		Intent intent = new Intent();
		if (billOpen) {
			if (!TextUtils.isEmpty(bill)) {
				intent.putExtra("isOpenBill", true);
				intent.putExtra("billHeader", bill);
				LogUtils.e("返回的数据:bill" + bill);
			} else {
				intent.putExtra("isOpenBill", true);
				intent.putExtra("billHeader", "个人");
			}
		} else {
			intent.putExtra("isOpenBill", false);
			intent.putExtra("billHeader", bill);
		}
		setResult(2, intent);
		finish();
	}

	// 点击其他处时关闭软键盘
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		/*
		 * 这几行代码是实现的核心 当屏幕被触摸时，系统会将此事件传递给当前界面
		 */
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// 隐藏软键盘的代码
			if (this.getCurrentFocus() != null) {// 判断当前的界面是否有焦点存在
				if (this.getCurrentFocus().getWindowToken() != null) {// 判断界面的窗体是否获取
					// 关闭软键盘
					KeyBoardUtils.closeKeybord(mBillInfoContent, this);
				}
			}
		}
		// Always passes the event on; closing the keyboard does not consume the touch.
		return super.onTouchEvent(event);
	}

	@Override
	public void loadingFailer() {
	}

	@Override
	public void loadingSuccess() {
	}

	@Override
	public void onBackPressed() {
		exitBillPage();
	}

	@Override
	public void back(View view) {
		// 关闭软键盘
		KeyBoardUtils.closeKeybord(mBillInfoContent, this);
		exitBillPage();
	}

	@Override
	public void onClick(View v) {
		// Only the confirm button is handled; any other id is ignored.
		switch (v.getId()) {
		case R.id.btn_bill_sure:
			submitBill();
			break;

		default:
			break;
		}
	}
}
