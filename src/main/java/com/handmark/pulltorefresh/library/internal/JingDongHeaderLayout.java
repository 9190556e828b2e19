/*
 * Pull-to-refresh header with a people image and a goods image that grow and fade in as the user
 * pulls, then show an animated people drawable while refreshing. onPull seeks short
 * ObjectAnimators to a time taken from the pull scale, so the images follow the finger instead of
 * playing on their own. refreshing loads and starts the frame animation and hides the goods image;
 * reset stops the animation, drops it and restores the still people image. The sub text shows the
 * state labels and also the last-updated label.
 */
package com.handmark.pulltorefresh.library.internal;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.LoadingLayoutBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.R;
import com.nineoldandroids.view.ViewHelper;

public class JingDongHeaderLayout extends LoadingLayoutBase {

	private FrameLayout innerLayout;
	private final TextView titleText;
	private final TextView subText;
	private ImageView peopleImage;
	private ImageView goodsImage;
	private AnimationDrawable animation;
	private CharSequence pullLabel;
	private CharSequence releaseLabel;
	private CharSequence refreshingLabel;

	public JingDongHeaderLayout(Context context) { 
		this(context, PullToRefreshBase.Mode.PULL_FROM_START);
	}

	public JingDongHeaderLayout(Context context, final PullToRefreshBase.Mode mode) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.jingdong_header_loadinglayout, this);
		innerLayout=(FrameLayout)findViewById(R.id.fl_inner);
		titleText = (TextView) innerLayout.findViewById(R.id.pull_to_refresh_text);
		subText = (TextView) innerLayout.findViewById(R.id.pull_to_refresh_sub_text);
		goodsImage = (ImageView) innerLayout.findViewById(R.id.pull_to_refresh_goods);
		peopleImage = (ImageView) innerLayout.findViewById(R.id.pull_to_refresh_people);

		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) innerLayout.getLayoutParams();
		// Pulling from the end anchors the inner frame to the top, and any other mode anchors it
		// to the bottom; the cast needs fl_inner's parent to be a FrameLayout.
		lp.gravity = mode == PullToRefreshBase.Mode.PULL_FROM_END ? Gravity.TOP : Gravity.BOTTOM;

		pullLabel = "下拉可以刷新";
		refreshingLabel = "正在加载中";
		releaseLabel = "松开后刷新";
		// Starts with the still people image showing and the goods image hidden.
		reset();
	}

	@Override
	public final void pullToRefresh() {
		subText.setText(pullLabel);

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public final void onPull(float scaleOfLayout) {
		// Clamps the scale at 1, so pulling past full size keeps the images at full size.
		if (scaleOfLayout > 1.0f) {
			scaleOfLayout = 1.0f;
		}
		if (goodsImage.getVisibility() != View.VISIBLE) {
			goodsImage.setVisibility(View.VISIBLE);
		}
		// Seek time is 300 times the scale: at 0.5 it is 150 ms, the midpoint, which gives alpha 0
		// and scale 0.5; the default ease-in-out curve makes other points non-linear.
		ObjectAnimator.ofFloat(peopleImage, "alpha", -1f, 1f).setDuration(300).setCurrentPlayTime((long) (300 * scaleOfLayout));
		ObjectAnimator.ofFloat(goodsImage, "alpha", -1f, 1f).setDuration(300).setCurrentPlayTime((long) (300 * scaleOfLayout));

		// A top-left pivot makes the people image grow out of its top-left corner.
		ViewHelper.setPivotX(peopleImage, 0f);
		ViewHelper.setPivotY(peopleImage, 0f);

		ObjectAnimator.ofFloat(peopleImage, "scaleX",0f, 1f).setDuration(300).setCurrentPlayTime((long) (300 * scaleOfLayout));
		ObjectAnimator.ofFloat(peopleImage, "scaleY",0f, 1f).setDuration(300).setCurrentPlayTime((long) (300 * scaleOfLayout));

		// A pivot at its measured width makes the goods image grow from its right edge.
		ViewHelper.setPivotX(goodsImage, goodsImage.getMeasuredWidth());
		ObjectAnimator.ofFloat(goodsImage, "scaleX", 0f, 1f).setDuration(300).setCurrentPlayTime((long) (300 * scaleOfLayout));
		ObjectAnimator.ofFloat(goodsImage, "scaleY", 0f, 1f).setDuration(300).setCurrentPlayTime((long) (300 * scaleOfLayout));
	}

	@Override
	public final void releaseToRefresh() {
		subText.setText(releaseLabel);
	}

	@Override
	public final void refreshing() {
		subText.setText(refreshingLabel);
		if (animation == null) {
			// Animation haven't been created
			peopleImage.setImageResource(R.drawable.refreshing_anim);
			// The people image now holds the animation drawable until reset puts the still image
			// back.
			animation = (AnimationDrawable) peopleImage.getDrawable();
		}
		// Start Animation
		animation.start();
		if (goodsImage.getVisibility() == View.VISIBLE) {
			// INVISIBLE keeps the goods image's space in the layout.
			goodsImage.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public final void reset() {
		// Stop animation
		if (animation != null) {
			animation.stop();
			animation = null;
		}
		// reset people image
		peopleImage.setImageResource(R.drawable.app_refresh_people_0);
		if (goodsImage.getVisibility() == View.VISIBLE) {
			goodsImage.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public final int getContentSize() {
		return innerLayout.getHeight();
	}

	@Override
	public View getLogoTextView() {
		return titleText;
	}

	@Override
	public void setLastUpdatedLabel(CharSequence label) {
		subText.setText(label);
	}

	@Override
	public void setPullLabel(CharSequence pullLabel) {
		this.pullLabel = pullLabel;
	}

	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel) {
		this.refreshingLabel = refreshingLabel;
	}

	@Override
	public void setReleaseLabel(CharSequence releaseLabel) {
		this.releaseLabel = releaseLabel;
	}

	@Override
	public void setTextTypeface(Typeface tf) {
		titleText.setTypeface(tf);
	}

}
