package com.brarenia.two.utils;

import android.view.View;

/**
 * 滑动渐变: fades a view in while the content scrolls.
 */
public class GradientViewUtils {

    /**
     * @param view      the view to fade (the title bar)
     * @param scrollY   current scroll offset in px
     * @param threshold offset at which the view is fully opaque; e.g. 60 of 120 gives alpha 0.5
     */
    public static void onViewScrollGradient(View view, int scrollY, int threshold) {
        // A threshold of 0 or less means fully opaque at once, which avoids dividing by zero. A
        // negative scrollY clamps to 0.
        float alpha = threshold <= 0 ? 1f : Math.min(1f, Math.max(0f, (float) scrollY / threshold));
        view.setAlpha(alpha);
    }
}
