/*
 * Lists recommended search entries by title. Each row is inflated once and reuses its cached
 * TextViewHolder. Every bind attaches a fresh HomeSearchItemClickListener for that row's item, so
 * a tap opens the goods detail for it.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.bean.HomeSearchRecommendBean.Data;

import java.util.List;

class HomeSearchAdapter extends BaseAdapter {
    private final List<Data> data;
    final HomeSearchActivity activity;

    public HomeSearchAdapter(HomeSearchActivity activity,  List data) {
        this.activity = activity;
        this.data = data;
    }

    public int getCount() {
        // A null list gives zero rows, so getView is never reached with null data.
        return this.data != null ? this.data.size() : 0;
    }

    public Object getItem(int position) {
        // Returns null rather than throwing when no list is set.
        return this.data != null ? this.data.get(position) : null;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TextViewHolder holder;
        if(convertView == null) {
            convertView = View.inflate(activity, R.layout.pts_home_search_item, null);
            holder = new TextViewHolder();
            holder.textView = (TextView)convertView.findViewById(R.id.tv_home_search_item);
            convertView.setTag(holder);
        } else {
            holder = (TextViewHolder)convertView.getTag();
        }

        Data data = this.data.get(position);
        holder.textView.setText(data.title);
        // Replaced on every bind, so a recycled row always opens the item now shown in it.
        convertView.setOnClickListener(new HomeSearchItemClickListener(this, data));
        return convertView;
    }
}
