/*
 * Consumes every group click by returning true, so ExpandableListView skips its default expand or
 * collapse on tap.
 */
package com.brarenia.two.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class HomeGroupClickListener implements ExpandableListView.OnGroupClickListener {
    final HomeFragment fragment;

    HomeGroupClickListener(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        //拦截组条目的点击
        return true;
    }
}
