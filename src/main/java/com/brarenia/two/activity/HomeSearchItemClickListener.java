/*
 * Opens GoodsDetailActivity for a tapped search entry, passing the entry's pid under the "pid"
 * extra. It starts the activity from the adapter's owning activity.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.bean.HomeSearchRecommendBean.Data;

class HomeSearchItemClickListener implements View.OnClickListener {
    final HomeSearchAdapter adapter;
    final Data item;

    HomeSearchItemClickListener(HomeSearchAdapter adapter, Data data) {
        this.adapter = adapter;
        this.item = data;
    }

    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, GoodsDetailActivity.class);
        intent.putExtra("pid", item.pid);
        adapter.activity.startActivity(intent);
    }
}
