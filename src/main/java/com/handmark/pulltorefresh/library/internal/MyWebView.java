/*
 * WebView that adds a header with the app version to each URL loaded through loadUrl(String) and
 * remembers that URL. It also forwards scroll changes to an optional listener and drops touch-down
 * events that arrive within 500 ms of the last accepted one.
 */
package com.handmark.pulltorefresh.library.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/*
 * 增加滑动监听作用
 */
public class MyWebView extends WebView {
	public CustomScrollListener mScrollInterface;
	private String url;
	long lastTouchTime = 0;
	public MyWebView(Context paramContext) {
		super(paramContext);
	}

	public MyWebView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public MyWebView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	@TargetApi(11)
	public MyWebView(Context paramContext, AttributeSet paramAttributeSet, int paramInt, boolean paramBoolean) {
		super(paramContext, paramAttributeSet, paramInt, paramBoolean);
	}

	/**
	 * 增加agent－version
	 */
	public int getVersionCode() {
		// Returns the installed versionCode, or 1 if the package lookup throws.
		try {
			PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
			return pInfo.versionCode;
		} catch (Exception localException) {
		}
		return 1;
	}


	public String getmUrl() {
		return url;
	}

	@Override
	@TargetApi(8)
	public void loadUrl(final String url) {
		Map<String, String> extraHeaders = new HashMap<String, String>();
		// The header value is "Android v" followed by the version code; for example, version 12
		// gives Android v12.
		extraHeaders.put("User-Agent-App", "Android v" + getVersionCode());
		Log.e("MyWebView", "loadUrl:" + url);
		// Only this overload records the URL for getmUrl; before any call, getmUrl returns null.
		this.url = url;
		// The two-argument overload is not overridden here, so this call does not recurse.
		loadUrl(url, extraHeaders);
	}

	@Override
	protected void onScrollChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4){
		super.onScrollChanged(paramInt1, paramInt2, paramInt3, paramInt4);
		if (this.mScrollInterface != null){
			// Arguments pass through in order as new x, new y, old x and old y.
			this.mScrollInterface.onScrollChanged(paramInt1, paramInt2, paramInt3, paramInt4);
		}
	}

	// 控制频繁点击
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			long now = System.currentTimeMillis();
			// A down at 1000 ms is kept, and one at 1300 ms is dropped since 300 < 500;
			// lastTouchTime stays at 1000, so a down at 1600 ms is kept.
			if ((now - lastTouchTime) < 500L)
				return false;
			lastTouchTime = now;
		}
		return super.onTouchEvent(event);
	}

	public void setDefauleWebViewClient() {
		setWebViewClient(new DefaultWebViewClient(getContext()));
	}

	public void setOnCustomScroolChangeListener(CustomScrollListener paramScrollInterface){
		this.mScrollInterface = paramScrollInterface;
	}
}
