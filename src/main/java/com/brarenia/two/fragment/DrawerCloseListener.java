/*
 * Click handler that closes every open drawer in H5HomeFragment's drawer layout, whatever view it
 * is set on.
 */
package com.brarenia.two.fragment;

import android.view.View;

class DrawerCloseListener implements View.OnClickListener {
    final H5HomeFragment fragment;

    DrawerCloseListener(H5HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mDrawerLayout.closeDrawers();
    }
}
