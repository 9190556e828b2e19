/*
 * A WebView subclass that offers every superclass constructor, including the privateBrowsing and
 * four-argument forms, and passes measurement to WebView unchanged.
 */
package com.brarenia.two.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NoFlashWebView extends WebView {
    public NoFlashWebView(Context context) {
        super(context);
    }

    public NoFlashWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoFlashWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoFlashWebView(Context context, AttributeSet attrs, int defStyle, boolean privateBrowsing) {
        super(context, attrs, defStyle, privateBrowsing);
    }

    /**
     * The four-argument WebView constructor exists only from API 21, so callers must check the
     * version before using it.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NoFlashWebView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passes both specs through without changes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
