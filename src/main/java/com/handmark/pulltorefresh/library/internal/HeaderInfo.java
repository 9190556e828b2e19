/*
 * Holds one header entry: its view group, a selectable flag and attached data.
 */
package com.handmark.pulltorefresh.library.internal;

import android.view.ViewGroup;

/**
 * 用于存储HeaderView的数据结构
 */
class HeaderInfo {
	ViewGroup view;
	public boolean selectable;
	public Object  data;

	private HeaderInfo() {}
}
