/*
 * Click handler that logs the tap and opens the drawer on the start edge of H5HomeFragment's
 * layout, which is the left edge in left-to-right layouts.
 */
package com.brarenia.two.fragment;

import android.view.Gravity;
import android.view.View;

import com.brarenia.two.utils.LogUtils;

class DrawerOpenListener implements View.OnClickListener {
    final H5HomeFragment fragment;

    DrawerOpenListener(H5HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LogUtils.e("点击了分类菜单!");
        fragment.mDrawerLayout.openDrawer(Gravity.START);
    }
}
