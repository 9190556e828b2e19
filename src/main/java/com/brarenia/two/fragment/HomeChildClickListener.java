/*
 * Opens GoodsDetailActivity for the product tapped in HomeFragment's expandable list, passing the
 * product's pid.
 */
package com.brarenia.two.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.brarenia.two.activity.GoodsDetailActivity;
import com.brarenia.two.bean.HomeBean.Data.Products;
import com.brarenia.two.utils.LogUtils;

class HomeChildClickListener implements ExpandableListView.OnChildClickListener {
    final HomeFragment fragment;

    HomeChildClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        LogUtils.e("点击了子条目:" + groupPosition);
        // Group and child positions index proCategoryAdapter, so they must match what the list
        // shows.
        Products p = fragment.proCategoryAdapter.getChildItem(groupPosition, childPosition);
        Intent i = new Intent(fragment.context, GoodsDetailActivity.class);
        i.putExtra("pid", p.pid);
        fragment.context.startActivity(i);
        // Returning false reports the click as not handled, so the list's default handling still
        // runs.
        return false;
    }
}
