/*
 * Binds the guide screen's background image and splash pager onto a GuideActivity. unbind nulls
 * both fields once and throws if it is called again.
 */
package com.brarenia.two.activity;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import com.brarenia.two.R;

public class GuideActivityBinder<T extends GuideActivity> implements Unbinder {
    protected T target;

    /**
     * Both lookups are required, so a layout without either id fails here.
     */
    public GuideActivityBinder(T target, Finder finder, Object source) {
        this.target = target;
        target.mIvBg = finder.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mVpSplash = finder.findRequiredViewAsType(source, R.id.vp_splash, "field 'mVpSplash'", ViewPager.class);
    }

    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mIvBg = null;
            target.mVpSplash = null;
            this.target = null;
        }
    }
}
