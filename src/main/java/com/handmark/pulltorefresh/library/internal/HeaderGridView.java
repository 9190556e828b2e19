/*
 * GridView that can place header views before its items. When the header list is non-empty,
 * setAdapter wraps the given adapter in a HeaderGridAdapter, and each measure keeps the wrapper's
 * column count in step with the grid. Child clipping is turned off once in the constructors, and
 * later setClipChildren calls are ignored.
 */
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * 扩展{@link GridView}以支持头部视图，构造时禁用clipChildren。
 */
public class HeaderGridView extends GridView {
	// 存储HeaderView的数据结构
	private ArrayList<HeaderInfo> headerViews = new ArrayList<HeaderInfo>();
	public HeaderGridView(Context context) {
		super(context);
		disableClipChildren();
	}
	public HeaderGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		disableClipChildren();
	}
	public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		disableClipChildren();
	}
	private void disableClipChildren() {
		// Calls super directly because this class's own setClipChildren does nothing.
		super.setClipChildren(false);
	}
	
	/**
	 * 获取当前HeaderView的个数
	 * @return 返回Header的个数
	 */
	public int getHeaderViewCount(){
		return headerViews.size();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// 同步包装Adapter的列数
		ListAdapter adapter = getAdapter();
		// After super.onMeasure the grid has resolved its column count, which is pushed to the
		// wrapper on every measure.
		if (adapter != null && adapter instanceof HeaderGridAdapter) {
			((HeaderGridAdapter)adapter).setNumColumns(getNumColumns());
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Headers must be present before this call; with none, the adapter is set unwrapped.
		if (headerViews.size() > 0) {
			HeaderGridAdapter wrapperAdapter = new HeaderGridAdapter(headerViews, adapter);
			int numColumns = getNumColumns();
			// Counts of 1 or less are skipped here and left to the sync in onMeasure.
			if (numColumns > 1) {
				wrapperAdapter.setNumColumns(numColumns);
			}
			super.setAdapter(wrapperAdapter);
		} else {
			super.setAdapter(adapter);
		}
	}

	@Override
	public void setClipChildren(boolean clipChildren) {
		// Ignore, since the super method will only be called in constructor.
	}
}
