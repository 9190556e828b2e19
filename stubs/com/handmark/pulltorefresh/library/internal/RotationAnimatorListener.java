// Stand-in for the PullToRefresh library fork (not served by any registry): the listener that
// CustomRefreshLayout (first commit) puts on its arrow flip, written from that caller.
package com.handmark.pulltorefresh.library.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the arrow has flipped to "release", a later pullToRefresh() may rotate it back. */
class RotationAnimatorListener extends AnimatorListenerAdapter {

    private final CustomRefreshLayout layout;

    RotationAnimatorListener(CustomRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.shouldAnimate = true;
    }
}
