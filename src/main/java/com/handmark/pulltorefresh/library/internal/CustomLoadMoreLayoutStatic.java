/*
 * Same footer as the load-more layout, with the same state methods and label-view flag, except
 * that construction ends in refreshing rather than reset. A new instance therefore shows the
 * refreshing label and a running spinner before any pull happens, because the flag is still false
 * at that point. reset, pullToRefresh and refreshing then behave as they do in the other footer.
 */
package com.handmark.pulltorefresh.library.internal;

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

public class CustomLoadMoreLayoutStatic extends LoadingLayoutBase {

	private FrameLayout innerLayout;
	private TextView labelView;
	private ImageView loadingView;

	private AnimationDrawable animation;
	private CharSequence pullLabel;
	private CharSequence releaseLabel;
	private CharSequence refreshingLabel;

	private boolean hasLogoTextView;

	public CustomLoadMoreLayoutStatic(Context context) { 
		this(context, PullToRefreshBase.Mode.PULL_FROM_END);
	}

	public CustomLoadMoreLayoutStatic(Context context, final PullToRefreshBase.Mode mode) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.loading_more_layout, this);

		innerLayout=(FrameLayout)findViewById(R.id.fl_inner);
		labelView = (TextView) findViewById(R.id.tv_label);
		loadingView=(ImageView)findViewById(R.id.iv_loading_refresh);

		pullLabel = "上拉加载";
		refreshingLabel = "正在加载";
		releaseLabel = "释放加载";
		
		// Runs before any caller can reach getLogoTextView, so the spinner always starts visible
		// and animating here.
		refreshing();
	}

	@Override
	public final void pullToRefresh() {
		labelView.setText(pullLabel);
		// Hides the spinner without stopping its animation; only reset stops it and drops the
		// cached drawable.
		loadingView.setVisibility(View.GONE);
	}

	@TargetApi(11)
	@Override
	public final void onPull(float scaleOfLayout) {
		// when pull up the loadingview is gone
	}

	@Override
	public final void releaseToRefresh() {
		labelView.setText(releaseLabel);
	}

	@Override
	public final void refreshing() {
		labelView.setText(refreshingLabel);
		// Skips the spinner when the label view has been handed out through getLogoTextView.
		if(!hasLogoTextView){
			loadingView.setVisibility(View.VISIBLE);
			//加载动画
			if (animation == null) {
				// Animation haven't been created
				loadingView.setImageResource(R.drawable.progressbar);
				// Cached after the first load; reset sets it to null, so the next call reloads the
				// drawable.
				animation = (AnimationDrawable) loadingView.getDrawable();
			}
			// Start Animation
			animation.start();
			loadingView.setVisibility(View.VISIBLE);
		}else {
			loadingView.setVisibility(View.GONE);
		}
		
	}

	@Override
	public final void reset() {
		// Stop animation
		if (animation != null) {
			animation.stop();
			animation = null;
			loadingView.clearAnimation();
		}
		// Hidden after stopping, so the next pull starts with no spinner showing.
		loadingView.setVisibility(View.GONE);
	}
	
	
	@Override
	public final int getContentSize() {
		// Inner frame height; it is 0 before layout.
		return innerLayout.getHeight();
	}

	@Override
	public View getLogoTextView() {
		hasLogoTextView=true;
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
