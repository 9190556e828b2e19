// Stand-in for the PullToRefresh library fork (not served by any registry): the adapter with which
// the fork's HeaderGridView (first commit) puts header rows above the grid; written from that caller.
package com.handmark.pulltorefresh.library.internal;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * Each header takes one whole row: its first cell shows the header view and the other cells of the
 * row are empty; the wrapped adapter's items follow.
 */
class HeaderGridAdapter extends BaseAdapter {

    private final ArrayList<HeaderInfo> headers;
    private final ListAdapter adapter;
    private int numColumns = 1;

    HeaderGridAdapter(ArrayList<HeaderInfo> headers, ListAdapter adapter) {
        this.headers = headers;
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }
    }

    void setNumColumns(int numColumns) {
        if (numColumns >= 1 && numColumns != this.numColumns) {
            this.numColumns = numColumns;
            notifyDataSetChanged();
        }
    }

    private int headerCells() {
        return headers.size() * numColumns;
    }

    @Override
    public int getCount() {
        return headerCells() + (adapter != null ? adapter.getCount() : 0);
    }

    @Override
    public Object getItem(int position) {
        if (position < headerCells()) {
            return position % numColumns == 0 ? headers.get(position / numColumns).data : null;
        }
        return adapter.getItem(position - headerCells());
    }

    @Override
    public long getItemId(int position) {
        return position < headerCells() ? -1 : adapter.getItemId(position - headerCells());
    }

    @Override
    public boolean isEnabled(int position) {
        if (position < headerCells()) {
            return position % numColumns == 0 && headers.get(position / numColumns).selectable;
        }
        return adapter.isEnabled(position - headerCells());
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return (adapter != null ? adapter.getViewTypeCount() : 0) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCells()) {
            return adapter != null ? adapter.getViewTypeCount() : 0;
        }
        return adapter.getItemViewType(position - headerCells());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position >= headerCells()) {
            return adapter.getView(position - headerCells(), convertView, parent);
        }
        if (position % numColumns == 0) {
            return headers.get(position / numColumns).view;
        }
        // the empty cells beside a header: as tall as the header, showing nothing
        View empty = new View(parent.getContext());
        empty.setMinimumHeight(headers.get(position / numColumns).view.getHeight());
        empty.setVisibility(View.INVISIBLE);
        return empty;
    }
}
