/*
 * Builds a bottom-anchored popup that lists SKU groups, each a title plus a FlowLayout of value
 * labels inflated from the SkuInfo list. A value whose State is not 0 is disabled and gets no
 * click handler. A value whose PId equals the current pid starts selected. Clicking an enabled
 * value selects it and clears the other enabled values of the same group only. Dismissal of the
 * underlying PopupWindow, by any route, is passed on to the optional OnDismissListener.
 */
package com.brarenia.two.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.R;
import com.brarenia.two.bean.GoodsDetailBean.Data.SkuInfo;
import com.brarenia.two.bean.GoodsDetailBean.Data.SkuInfo.SkuValue;
import com.brarenia.two.utils.UIUtils;

import java.util.List;

@SuppressLint("CommitPrefEdits")
public class BabyPopWindow implements OnClickListener, PopupWindow.OnDismissListener {

	/**
	 * Optional; until setOnDismissListener is called it stays null, and dismissals are not
	 * forwarded.
	 */
	@SuppressWarnings("unused")
	private OnDismissListener listener;

	private final List<SkuInfo> mData;

	private final Context context;

	private final PopupWindow popupWindow;


	private AllExpandableListView mElvContainer;

	private static class ChildViewHolder {
	}

	
	private static class GroupViewHolder {
		TextView mTvTitle;
	}

	private final int ADDORREDUCE = 1;

	/**
	 * Compared against each SkuValue.PId in setData to decide which values start selected.
	 */
	final private String mCurrentPid;

	/**
	 * context and mData must be assigned before initView, because initView calls setData, which
	 * reads both to build the SKU views; popupWindow is only created afterwards.
	 */
	public BabyPopWindow(Context context, List<SkuInfo> data, String currentPid) {
		super();
		this.context = context;
		this.mData = data;
		this.mCurrentPid = currentPid;
		LogUtils.e("__________________________currentPid___________________:"
				+ currentPid);

		int layoutId = R.layout.baby_pop_window;

		View layoutView = LayoutInflater.from(context).inflate(layoutId, null);

		initView(layoutView);
		popupWindow = new PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
		// A fully transparent background, so only the inflated layout is visible.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
		popupWindow.setOnDismissListener(this);
	}



	/*
	 * 取消
	 */
	final void dissmiss() {
		popupWindow.dismiss();
	}

	/**
	 * Works like a radio group per SKU: with enabled children A, B and C, clicking C selects C and
	 * clears A and B, while disabled children keep whatever state they had.
	 */
	final void handleSkuValueClick(View v, FlowLayout skuValueLayout) {
		int skuValueCount = skuValueLayout.getChildCount();

		for (int i = 0; i < skuValueCount; i++) {
			View skuValueView = skuValueLayout.getChildAt(i);
			if (skuValueView.isEnabled()) {
				if (skuValueView == v) {
					skuValueView.setSelected(true);

					// 取消其他的状态
				} else {

					skuValueView.setSelected(false);
				}
			}
		}
	}

	private void initView(View layoutView) {
		ImageView minus = (ImageView) layoutView.findViewById(R.id.baby_pop_iv_close);
		minus.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dissmiss();
			}
		});
		LinearLayout baby_pop_skuContainer = (LinearLayout) layoutView.findViewById(R.id.baby_pop_skuContainer);

		setData(baby_pop_skuContainer, mData);
	}

	private void setData(LinearLayout container, List<SkuInfo> data) {
		LayoutInflater su = LayoutInflater.from(context);

		/*
		 * Creating sku Views
		 */
		for (int i = 0; i < data.size(); i++) {
			final SkuInfo sku = data.get(i);
			List<SkuValue> mSkuValues = sku.value;

			// Margins: the first group gets 19dp on top only; each later group gets 30dp on top
			// and 19dp below.
			View skuView = View.inflate(context, R.layout.baby_pop_sku, null);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

			if (i == 0) {
				params.topMargin = UIUtils.dip2px(19);
			} else {
				params.topMargin = UIUtils.dip2px(30);
				params.bottomMargin = UIUtils.dip2px(19);
			}
			skuView.setLayoutParams(params);
			TextView skuNameView = (TextView) skuView
					.findViewById(R.id.baby_pop_skuName);

			skuNameView.setText(sku.key);

			final FlowLayout skuValueLayout = (FlowLayout) skuView
					.findViewById(R.id.baby_pop_skuValues);

			/*
			 * choose sku
			 */
			for (int j = 0; j < mSkuValues.size(); j++) {
				final SkuValue skuValue = mSkuValues.get(j);
				// Inflated with the FlowLayout as parent but not attached, so its layout
				// attributes are applied against the FlowLayout; addView attaches it once text and
				// listener are set.
				TextView skuValueView = (TextView) su.inflate(
						R.layout.item_skuvalue, skuValueLayout, false);

				/*
				 * Set state
				 */
				if (skuValue.State == 0) {
					skuValueView.setEnabled(true);

				} else {
					skuValueView.setEnabled(false);

				}
				
				// Runs regardless of State, so a disabled value can start selected; PId must be
				// non-null, since equals is called on it.
				if (skuValue.PId.equals(mCurrentPid)){
					skuValueView.setSelected(true);
					LogUtils.e("有默认的选中值");
				}

				// set skuValueView event
				if (skuValueView.isEnabled()) {
					// Disabled values get no listener, so they can never be chosen by a click.
					skuValueView.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View view) {
							/*
							 * item点击事件
							 */
							handleSkuValueClick(view, skuValueLayout);

						}
					});
				}

				skuValueView.setText(skuValue.AttrValue);
				skuValueLayout.addView(skuValueView);
			}

			container.addView(skuView);
		}
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Invoked by the PopupWindow on every dismissal, including the close icon's dissmiss call.
	 */
	@Override
	public void onDismiss() {

		if (listener != null) {
			LogUtils.e("视图小消失了!");
			listener.onDismiss();
		}
	}

	public interface OnDismissListener {
		public void onDismiss();
	}

	public void setOnDismissListener(OnDismissListener listener) {

		this.listener = listener;
	}

	/**
	 * Despite the name, the popup is placed at the bottom of the window that holds parent, not
	 * below parent. Focus and outside touch are turned off after showing, and update applies them
	 * to the window already on screen.
	 */
	public void showAsDropDown(View parent) {
		// 显示window,填充
		popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(false);
		popupWindow.update();

	}
}
