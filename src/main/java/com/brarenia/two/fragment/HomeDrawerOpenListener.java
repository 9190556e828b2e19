/*
 * Click handler that logs the tap and opens HomeFragment's drawer at the left edge, which stays
 * fixed whatever the layout direction.
 */
package com.brarenia.two.fragment;

import android.view.Gravity;
import android.view.View;

import com.brarenia.two.utils.LogUtils;

class HomeDrawerOpenListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeDrawerOpenListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("点击了分类菜单!");
        fragment.drawerLayout.openDrawer(Gravity.LEFT);
    }
}
