// Stand-in for the PullToRefresh library fork (not served by any registry): the base of the
// loading header/footer layouts that the fork's internal classes (JingDongHeaderLayout,
// CustomRefreshLayout, CustomLoadMoreLayout...) extend; written from those subclasses.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A loading layout that {@link PullToRefreshBase} drives through the pull states: it fills itself
 * (subclasses inflate into it) and reports how far a pull must go before a release refreshes.
 */
public abstract class LoadingLayoutBase extends FrameLayout {

    public LoadingLayoutBase(Context context) {
        super(context);
    }

    /** The pull has started but not yet reached {@link #getContentSize()}. */
    public abstract void pullToRefresh();

    /** The pull has gone past {@link #getContentSize()}: releasing now refreshes. */
    public abstract void releaseToRefresh();

    /** Called on every move of a pull; 1.0 means the pull is as long as the content size. */
    public abstract void onPull(float scaleOfLayout);

    public abstract void refreshing();

    public abstract void reset();

    /** The pull distance needed to refresh (the visible content's height). */
    public abstract int getContentSize();

    public abstract View getLogoTextView();

    public abstract void setLastUpdatedLabel(CharSequence label);

    public abstract void setPullLabel(CharSequence pullLabel);

    public abstract void setRefreshingLabel(CharSequence refreshingLabel);

    public abstract void setReleaseLabel(CharSequence releaseLabel);

    public abstract void setTextTypeface(Typeface tf);
}
