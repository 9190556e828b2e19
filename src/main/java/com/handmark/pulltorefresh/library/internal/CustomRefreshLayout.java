/*
 * Header view for pull-to-refresh that inflates refresh_layout with an arrow, a label and a
 * frame-animated spinner. As the pull moves on, onPull makes the arrow visible and
 * releaseToRefresh turns it 180 degrees. pullToRefresh may turn it back, refreshing swaps the
 * arrow for the running spinner, and reset hides both and drops the spinner drawable. Labels are
 * plain fields read at each state change, so the setters take effect on the next transition.
 */
package com.handmark.pulltorefresh.library.internal;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.LoadingLayoutBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.R;

@TargetApi(11)
public class CustomRefreshLayout extends LoadingLayoutBase {

	private FrameLayout innerLayout;
	private TextView labelView;
	private ImageView loadingView;
	private ImageView arrowView;
	private AnimationDrawable animation;
	private CharSequence pullLabel;
	private CharSequence releaseLabel;
	private CharSequence refreshingLabel;
	/**
	 * Starts false; while it is false, pullToRefresh changes only the text.
	 */
	boolean shouldAnimate;
	private ObjectAnimator pullAnimator;
	private ObjectAnimator releaseAnimator;

	public CustomRefreshLayout(Context context) { 
		this(context, PullToRefreshBase.Mode.PULL_FROM_START);
	}

	public CustomRefreshLayout(Context context, final PullToRefreshBase.Mode mode) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.refresh_layout, this);
		innerLayout=(FrameLayout)findViewById(R.id.fl_inner);
		arrowView=(ImageView)findViewById(R.id.iv_loading);
		labelView = (TextView) findViewById(R.id.tv_label);
		loadingView=(ImageView)findViewById(R.id.iv_loading_refresh);

		pullLabel = "下拉刷新";
		refreshingLabel = "正在刷新";
		releaseLabel = "释放刷新";
		// Begins with both the arrow and the spinner hidden; the arrow appears on the first
		// onPull.
		reset();
	}

	@Override
	public final void pullToRefresh() {
		labelView.setText(pullLabel);
		if(shouldAnimate){
			// Rotates the arrow from -180 to 0 degrees in 300 ms, undoing the release rotation.
			pullAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", -180f, 0f).setDuration(300);
			pullAnimator.start();
		}
	}

	@TargetApi(14)
	@Override
	public final void onPull(float scaleOfLayout) {
		// Only toggles visibility; the pull scale is not used.
		if (arrowView.getVisibility() != View.VISIBLE) {
			arrowView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void releaseToRefresh() {
		labelView.setText(releaseLabel);
		// Builds a new 0 to 180 degree rotation on each call, with a RotationAnimatorListener that
		// is given this layout.
		releaseAnimator = ObjectAnimator.ofFloat(arrowView, "rotation", 0f, 180f).setDuration(300);
		releaseAnimator.addListener(new RotationAnimatorListener(this));
		releaseAnimator.start();
	}

	@Override
	public final void refreshing() {
		labelView.setText(refreshingLabel);
		//加载动画
		if (animation == null) {
			// Animation haven't been created
			loadingView.setImageResource(R.drawable.progressbar);
			// Cached across calls; reset sets it to null, so the next refresh reloads the
			// drawable.
			animation = (AnimationDrawable) loadingView.getDrawable();
		}
		// Start Animation
		animation.start();
		// The arrow is hidden so that only the spinner shows during a refresh.
		arrowView.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public final void reset() {
		// Stop animation
		if (animation != null) {
			animation.stop();
			animation = null;
			loadingView.clearAnimation();
		}
		arrowView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public final int getContentSize() {
		// Inner frame height; it is 0 before layout.
		return innerLayout.getHeight();
	}

	@Override
	public View getLogoTextView() {
		return labelView;
	}

	@Override
	public void setLastUpdatedLabel(CharSequence label) {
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
	}
}
