/*
 * Footer view for pull-to-load-more that inflates loading_more_layout and changes the label text
 * as the pull moves through its states. pullToRefresh and releaseToRefresh only change the text,
 * refreshing starts a frame-animated spinner, and reset stops the spinner and drops it. A flag set
 * by getLogoTextView is shared state that decides whether refreshing shows the spinner at all, so
 * handing out the label view first leaves the spinner hidden.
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

public class CustomLoadMoreLayout extends LoadingLayoutBase {

	private FrameLayout innerLayout;
	private TextView labelView;
	private ImageView loadingView;

	private AnimationDrawable animation;
	private CharSequence pullLabel;
	private CharSequence releaseLabel;
	private CharSequence refreshingLabel;

	private boolean hasLogoTextView;

	public CustomLoadMoreLayout(Context context) { 
		this(context, PullToRefreshBase.Mode.PULL_FROM_END);
	}

	public CustomLoadMoreLayout(Context context, final PullToRefreshBase.Mode mode) {
		super(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with this as the root attaches the layout's views here, so the lookups below
		// can find them.
		inflater.inflate(R.layout.loading_more_layout, this);

		innerLayout=(FrameLayout)findViewById(R.id.fl_inner);
		labelView = (TextView) findViewById(R.id.tv_label);
		loadingView=(ImageView)findViewById(R.id.iv_loading_refresh);

		pullLabel = "上拉加载";
		refreshingLabel = "正在加载";
		releaseLabel = "释放加载";
		// Starts in the idle state with the spinner hidden.
		reset();
	}

	@Override
	public final void pullToRefresh() {
		labelView.setText(pullLabel);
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
		// Once getLogoTextView has been called, the spinner stays hidden and only the label
		// changes.
		if(!hasLogoTextView){
			loadingView.setVisibility(View.VISIBLE);
			//加载动画
			if (animation == null) {
				// Animation haven't been created
				loadingView.setImageResource(R.drawable.progressbar);
				// The drawable is cached so later calls restart the same animation; reset clears
				// it, so the next refresh loads it again.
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
		loadingView.setVisibility(View.GONE);
	}
	
	
	@Override
	public final int getContentSize() {
		// Height of the inner frame; it is 0 until the view has been laid out.
		return innerLayout.getHeight();
	}

	@Override
	public View getLogoTextView() {
		// Side effect: from now on, refreshing keeps the spinner hidden.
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
