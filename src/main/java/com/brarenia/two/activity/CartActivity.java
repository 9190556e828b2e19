/*
 * Shows the user's shopping cart with selection, totals and a free-shipping hint. Every onResume
 * resets the selection and the total, then requests the cart and the free-shipping threshold.
 * loadingSuccess binds cartData to a CartAdapter on the SwipeListView, or shows the empty view.
 * The selection lives in each CartProductList's isChecked flag inside cartData.productList.
 * checkedAll, updateTotalPrice and updateFreeShipping read and write those flags. goToConfirm
 * hands the checked items to ConfirmOrderActivity.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarenia.two.R;
import com.brarenia.two.adapter.CartAdapter;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.CartBean;
import com.brarenia.two.bean.CartProductList;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.TeachMaskUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.retrofit2.ApiStoresUtils;
import com.brarenia.two.utils.retrofit2.RetrofitUtils;
import com.brarenia.two.widget.swipelistview.SwipeListView;
import com.brarenia.two.widget.view.MyTitleBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class CartActivity extends BaseActivity {
	@BindView(R.id.lv_cart)
	SwipeListView mSpCart;

	/** 全选 */
	@BindView(R.id.ll_check_all)
	LinearLayout mLLCheckedAll;

	@BindView(R.id.cb_allchecked)
	CheckBox mCbCheckAll;
	@BindView(R.id.tv_allMoney)
	TextView mTvAllPrice;

	@BindView(R.id.ll_emptyVeiw)
	LinearLayout mLlEmptyView;


	CartAdapter adapter;
	/** 去支付 */
	@BindView(R.id.tv_go_pay)
	TextView mPay;

	private boolean allChecked = false;

	private Integer cartCount = 0;
	 /**
	  * Tracks whether the free-shipping bar is showing, so showFreeBar and hideFreeBar only run on
	  * a change and do not replay their animations.
	  */
	 private boolean freeVisible;
	 private Animation showAnim;
	 private Animation hideAnim;

	 @BindView(R.id.rl_free)
	 RelativeLayout RelFree;
	 /**
	  * Order amount needed for free shipping. If it is 0 or less, updateFreeShipping never shows
	  * the bar.
	  */
	 double freeThreshold;
	 @BindView(R.id.tv_free)
		TextView freeText;
	
	@BindView(R.id.tv_toHome)
	TextView mTv2Home;

	CartBean.Data cartData;

	/**
	 * Joins the pId of every checked item with commas and no trailing comma. For example, checked
	 * pIds 3, 7 and 9 give "3,7,9", and no checked items give "". goToConfirm passes a list
	 * already filtered by collectChecked, so the isChecked test here filters a second time.
	 */
	private String getCheckedPids(List<CartProductList> products) {
		String pid = "";
		List<String> pids = new ArrayList<String>();
		for (int i = 0; i < products.size(); i++) {
			CartProductList item = products.get(i);
			if (item.isChecked) {
				pids.add(item.pId);
			}
		}
		LogUtils.e("pids.size():" + pids.size());
		for (int i = 0; i < pids.size(); i++) {
			if (i == pids.size() - 1) {
				pid += pids.get(i);
			} else {
				pid += pids.get(i) + ",";
			}
		}
		LogUtils.e("拼接出来的:pids:"+pid);
		return pid;
	}
	
	/**
	 * Adds every checked item to the given list, including items whose proStatus is not 1, which
	 * the price totals leave out.
	 */
	private void collectChecked(List<CartProductList> tempList) {
		for (int i = 0; i < cartData.productList.size(); i++) {
			CartProductList item = cartData.productList.get(i);
			if (item.isChecked) {
				tempList.add(item);
			}
		}
	}

	private void loadAnimations() {// 加载动画...透明渐变和滑动动画
		// FREE...
		showAnim = AnimationUtils.loadAnimation(this,
				R.anim.bottom_up_fadein_long);
		hideAnim = AnimationUtils.loadAnimation(this,
				R.anim.bottom_down_fadeout_long);
	}
	
	/**
	 * Shows the loading page, then posts {"uid":"..."} through Retrofit. CartSubscriber receives
	 * the response.
	 */
	private void loadCartData() {
		String cartStr = "{\"uid\":\"" +uid + "\"}";
		showLoadPage(true);
		RequestBody body = ApiStoresUtils.getRequestBody(cartStr);
		
		RetrofitUtils.postJsonData(this, ApiStoresUtils.getInstance().getCartData(body), new CartSubscriber(this));
	
	}

	private void loadFreeData() {
		RetrofitUtils.postJsonData(this, ApiStoresUtils.getInstance()
				.getFreeData(), new CartFreeSubscriber(this));
	}

	/**
	 * Sets each item's line total to pNum * pPrice, passed through StringUtils.getDecimal and
	 * parsed back to a double; for example, 3 × 2.5 gives 7.5. A new adapter is built on every
	 * bind, so each reload replaces the list's adapter.
	 */
	private void bindCartData() {
		for (int i = 0; i < cartData.productList.size(); i++) {
			CartProductList cart = cartData.productList.get(i);
			cart.pNumPrice = Double.parseDouble(StringUtils.getDecimal(cart.pNum
					* cart.pPrice));
		}
		adapter = new CartAdapter(
				CartActivity.this, cartData.productList, mSpCart, uid);
		mSpCart.setAdapter(adapter);
		updateEmptyView(cartData.productList);
		showFreeThreshold();
		setupSwipeListener();
	}

	void showFreeThreshold() {
		// Whole-number thresholds go through getNullDecimal and others through getDecimal, so for
		// example 99.0 and 99.5 are formatted differently.
		if(freeThreshold == (int)freeThreshold){
			freeText.setText("满"+StringUtils.getNullDecimal(freeThreshold) + "元，即享包邮！");
		}else {
			freeText.setText("满"+StringUtils.getDecimal(freeThreshold) + "元，即享包邮！");
		}
	}
	
	

	/**
	 * Sums pNum * pPrice over items that are checked and have proStatus 1. For example, a checked
	 * 2 × 10.0 and an unchecked 1 × 5.0 give 20.0.
	 */
	private double calcCheckedTotal() {// 计算要结算的页面的总价
		double subTotal = 0;
		for (int i = 0; i < cartData.productList.size(); i++) {
			CartProductList item = cartData.productList.get(i);
			if (item.proStatus == 1 && item.isChecked) {
				subTotal += item.pNum * item.pPrice;
			}
		}
		return subTotal;
	}

	private void setupSwipeListener() {
		mSpCart.setSwipeListViewListener(new CartSwipeListener(this));
	}

	public CheckBox getCheckAll() {
		return mCbCheckAll;
	}
	
	 private void showFreeBar() {// 现实免邮
	        freeVisible = true;
	        RelFree.setVisibility(View.VISIBLE);
	        RelFree.startAnimation(showAnim);
	    }
	
	/** 去购物车结算页面 */
	private void goToConfirm() {
		Intent intent = new Intent(CartActivity.this, ConfirmOrderActivity.class);
		
		List<CartProductList> tempList = new ArrayList<CartProductList>();
		collectChecked( tempList);
			LogUtils.e("发送到订单页的数据列表: tempList:"+tempList.size());
		if (tempList.size() > 0) {
			mBaseApp.setmCartBeanList(tempList);
			intent.putExtra("from", 1);
			intent.putExtra("pids",getCheckedPids(tempList));
			startActivity(intent);
		} else {
			UIUtils.showToastSafe("请至少选择一件商品", 2);
	 }
}
	
	
	public void setTotalPrice(double allAmount) {
		mTvAllPrice.setText(StringUtils.getDecimal(allAmount));
	}

	
	
	/**
	 * 更新空视图的显示
	 * 
	 * @param cc
	 */
	public void updateEmptyView(List<CartProductList> cc) {
		if (cc.size() == 0 ) {
			mLlEmptyView.setVisibility(View.VISIBLE);
			mLlEmptyView.requestFocus();// 获取焦点
		} else {
			mLlEmptyView.setVisibility(View.GONE);
			// 菜篮子的引导...
			TeachMaskUtils.showTeachViewByTag(this, R.mipmap.cart_teach,
					null);
		}
	}

	/**
	 * Reads the total back from the label, so it depends on the label text parsing as a double.
	 * onResume sets it to "0.00" before any load.
	 */
	public double getTotalPrice() {
		return Double.parseDouble(mTvAllPrice.getText().toString());
	}

	/**
	 * Same loop and filter as calcCheckedTotal, but the result goes to the label instead of being
	 * returned.
	 */
	public void updateTotalPrice() {
		double subTotalAmount = 0;
		for (int i = 0; i < cartData.productList.size(); i++) {
			CartProductList item = cartData.productList.get(i);
			if (item.proStatus == 1 && item.isChecked) {
				subTotalAmount += item.pNum * item.pPrice;
			}
		}
		// 更新页面待支付的金额
		mTvAllPrice.setText(StringUtils.getDecimal(subTotalAmount));
	}

	/** 全选父布局被点击 */
	@OnClick(R.id.ll_check_all)
	public void checkedAll(View view) {
		// Ignores taps until a cart has been loaded and bound.
		if (cartData == null || cartData.productList == null || adapter == null) {
			return;
		}
		// The click lands on the parent layout, so the checkbox is toggled by hand.
		mCbCheckAll.setChecked(!mCbCheckAll.isChecked());
		allChecked = mCbCheckAll.isChecked();
		for (int i = 0; i < cartData.productList.size(); i++) {
			CartProductList item = cartData.productList.get(i);
			// Select-all checks only items with proStatus 1; deselecting clears every item.
			item.isChecked = item.proStatus == 1 && allChecked;
		}
		updateTotalPrice();
		updateFreeShipping();
		adapter.notifyDataSetChanged();
	}
	
	public void updateFreeShipping() {
        // 免邮显示/隐藏...
        double totalAmount = calcCheckedTotal();
        // Shows the bar while 0 < total < threshold. For example, with a threshold of 99, a total
        // of 60 shows it, while 0 or 120 hides it.
        if (totalAmount < freeThreshold && totalAmount > 0 && freeThreshold > 0) {
            if (!freeVisible)
                showFreeBar(); // 显示免邮..
        } else {
            if (freeVisible)
                hideFreeBar();
        }
    }
	
	public void hideFreeBar() {// 隐藏免邮提示...
        freeVisible = false;
        RelFree.setVisibility(View.GONE);
        RelFree.startAnimation(hideAnim);
    }

	
	@Override
	protected void initTitleBar(MyTitleBar tb, boolean isShowLeftIcon,
			boolean isShowCenterText) {
		super.initTitleBar(tb, true, true);
		mTitleBar.setCenterText("菜篮子");
		mTitleBar.setRightText("编辑");
		mTitleBar.setOnRightClickListener(new CartEditClickListener(this));
	}

	@Override
	protected void initView() {
		setContentView(R.layout.activity_cart);
		mLlEmptyView.requestDisallowInterceptTouchEvent(true);
		mLlEmptyView.setClickable(true);
		mTv2Home.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		mTv2Home.getPaint().setAntiAlias(true);
		
		loadAnimations();
	}

	@Override
	public void loadingFailer() {
		// 隐藏免邮提示
		RelFree.setVisibility(View.GONE);
		freeVisible = false;
		// Hides the free-shipping bar and shows the error page, with CartResumeClickListener as
		// the retry action.
		mLoadPage.showErroePage(new CartResumeClickListener(this));
	}

	@Override
	public void loadingSuccess() {
		showLoadPage(false);
		// Missing data shows the empty view without building an adapter.
		if (cartData == null || cartData.productList == null) {
			mLlEmptyView.setVisibility(View.VISIBLE);
			mLlEmptyView.requestFocus();
		} else {
			bindCartData();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Resets the selection, the edit label and the total before the requests go out, so a
		// stale selection is not shown while the cart reloads.
		allChecked = false;
		mTitleBar.setRightText("编辑");
		mCbCheckAll.setChecked(false);
		
		mTvAllPrice.setText("0.00");
		
		loadCartData();
		loadFreeData();
		
		RelFree.setVisibility(View.GONE);// 隐藏
		freeVisible = false;
		
	}

	/** 去逛逛 */
	@OnClick(R.id.tv_toHome)
	public void toHome(View view) {
		Intent intent = new Intent(CartActivity.this, MainActivity.class);
		// Sets is2Home on the application object before opening MainActivity, then finishes the
		// cart.
		mBaseApp.is2Home = true;
		startActivity(intent);
		finish();
	}

	/** 去支付 */
	@OnClick(R.id.tv_go_pay)
	public void toPay(View view) {
		goToConfirm();
	}
}
