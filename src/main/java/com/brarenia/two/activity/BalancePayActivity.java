/*
 * Lets the user choose how much of their account balance to put towards a payment. initView reads
 * the earlier balance choice and the order price from the launching intent, prefills the input,
 * attaches the watcher and the submit listener, and then asks the server for the account balance.
 * validateInput compares the typed amount with the price and with the userBalance field. Both back
 * paths go through returnResult, which sends result code 106 with the balance field.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.widget.ErYLoadingPage;

public class BalancePayActivity extends BaseActivity {

	@BindView(R.id.tv_title)
	TextView mTitle;
	@BindView(R.id.tv_myBalance)
	TextView mTvBalance;

	@BindView(R.id.et)
	EditText mEtBalance;

	@BindView(R.id.btn_submit)
	Button mSure;

	@BindView(R.id.load_page_layout)
	ErYLoadingPage mLlLoading;

	@BindView(R.id.tv_right)
	TextView mRight;

	String allProductAmount;
	Double balance;

	@Override
	protected void initView() {
		setContentView(R.layout.activity_balance_pay);
		mTitle.setText("余额支付");
		mRight.setVisibility(View.GONE);

		Intent intent = getIntent();
		// -2 is the fallback when no balance extra was passed. Only an exact 0.0 takes the hint
		// branch below, so any other value, including -2, is written into the field.
		balance = intent.getDoubleExtra("balance", -2);
		allProductAmount = intent.getStringExtra("price");

		// With no balance chosen, the field stays empty and the hint shows the full price.
		// allProductAmount must parse as a number here, or Double.valueOf throws.
		if (balance == 0.0) {
			mEtBalance.setHint(" 余额支付 ¥ "
					+ StringUtils.getDecimal(Double.valueOf(allProductAmount))
					+ "元");
		} else {
			mEtBalance.setText(String.valueOf(StringUtils
					.getDecimal(balance)));
			// Moves the cursor after the prefilled text so typing appends to it.
			mEtBalance.setSelection(mEtBalance.getText().length());
		}

		mEtBalance.addTextChangedListener(new BalancePayTextWatcher(this));
		loadBalance();
		mSure.setOnClickListener(new BalancePayClickListener(this));
	}

	String userBalance;

	/**
	 * Shows the loading overlay and posts the uid as JSON to the balance endpoint; for example,
	 * uid 42 gives {"uid":"42"}. BalancePayResultHandler receives the reply.
	 */
	private void loadBalance() {
		mLlLoading.setVisibility(View.VISIBLE);
		String balanceJson = "{\"uid\":\"" + uid + "\"}";

		NetUtils.getInstance().postJson(UrlConstant.ACCOUNT_BALANCE,
				balanceJson, new BalancePayResultHandler(this));
	}

	@Override
	public void back(View v) {
		returnResult();
	}

	@Override
	public void onBackPressed() {
		returnResult();
	}

	String inputBalance;
	final Handler handler = new BalanceHandler(this);

	/** 验证输入的内容 */
	final boolean validateInput() {
		boolean isCanPay = false;
		inputBalance = mEtBalance.getText().toString().trim();
		if (TextUtils.isEmpty(inputBalance)) {
			UIUtils.showToastSafe("余额支付金额不能为空", 2);
		} else if (!isNumber(inputBalance)) {
			UIUtils.showToastSafe("请输入正确的余额支付金额", 2);
		} else if (Double.valueOf(inputBalance) > Double
				.valueOf(allProductAmount)) {
			LogUtils.i("--Double.valueOf(mInputBalance):"
					+ Double.valueOf(inputBalance));
			LogUtils.i("--Double.valueOf(allProductAmount):"
					+ Double.valueOf(allProductAmount));
			UIUtils.showToastSafe("余额支付数不能大于支付金额数!", 2);
		} else if (Double.valueOf(inputBalance) > Double
				.valueOf(userBalance)) {
			UIUtils.showToastSafe("余额支付数不能大于您的余额数!", 2);
		}else if ((Double.valueOf(userBalance) == 0)){
			
			UIUtils.showToastSafe("您的余额为0，不能余额支付!", 2);
		} else {
			isCanPay = true;
		}
		return isCanPay;
	}

	/**
	 * Anything Double.valueOf accepts counts as a number, for example "1e2" or "-5".
	 */
	private static boolean isNumber(String s) {
		try {
			Double.valueOf(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Closes the keyboard before finishing so it does not stay over the previous screen. The
	 * result carries the balance field, which holds the value read from the intent unless other
	 * code has changed it.
	 */
	final void returnResult() {
		// 关闭软键盘
		KeyBoardUtils.closeKeybord(mEtBalance, this);
		Intent intent = new Intent();
		intent.putExtra("balance", balance);
		setResult(106, intent);
		finish();
	}

	@Override
	public void loadingFailer() {
	}

	@Override
	public void loadingSuccess() {
	}
}
