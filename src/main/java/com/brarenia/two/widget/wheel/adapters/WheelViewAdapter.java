/*
 * Declares what a wheel widget needs from its data source: an item count, a view per index or an
 * empty filler view, each reusing convertView, and data-change observer registration.
 */
package com.brarenia.two.widget.wheel.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter
{

	public View getEmptyItem(View convertView, ViewGroup parent);

	public View getItem(int index, View convertView, ViewGroup parent);

	public int getItemsCount();

	public void registerDataSetObserver(DataSetObserver observer);

	public void unregisterDataSetObserver(DataSetObserver observer);

}
