/*
 * Shows order-tracking entries in a ListView, one row per entry with its datetime and remark, plus
 * a color bar that sets the first row apart. Rows are inflated once and then recycled through the
 * TrackOrderViewHolder stored as each view's tag.
 */
package com.brarenia.two.activity;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.bean.TrackOrderBean;

import java.util.List;

/**
 * 订单轨迹ListView的adapter
 */
class TrackOrderAdapter extends BaseAdapter {
    final TrackOrderActivity activity;

    public TrackOrderAdapter(TrackOrderActivity activity, List items2) {
        this.activity = activity;
        items = items2;
    }

    private final List<TrackOrderBean.Data> items;

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list requests no views from it.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrackOrderViewHolder viewHolder;
        View view = convertView;
        // Only a new view is inflated and has its children looked up; a recycled view reuses the
        // holder from its tag.
        if (view == null) {
            view = View.inflate(activity, R.layout.view_track_order_item, null);
            viewHolder = new TrackOrderViewHolder();
            viewHolder.colorBar = view.findViewById(R.id.colorBar);
            viewHolder.datetimeText = (TextView) view.findViewById(R.id.tvDate);
            viewHolder.remarkText = (TextView) view.findViewById(R.id.tvRemark);
            view.setTag(viewHolder);
        } else {
            viewHolder = (TrackOrderViewHolder) view.getTag();
        }
        TrackOrderBean.Data data = items.get(position);
        // Both branches set a color, so a recycled view that was once row 0 does not keep the
        // primary color. Row 0 gets colorPrimary; every other row gets #c9c9c9.
        if (position == 0) {
            viewHolder.colorBar.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
        } else {
            viewHolder.colorBar.setBackgroundColor(Color.parseColor("#c9c9c9"));
        }
        viewHolder.datetimeText.setText(data.datetime);
        viewHolder.remarkText.setText(data.remark);
        return view;
    }
}
