/*
 * Click handler that closes every open drawer in HomeFragment's drawer layout, whatever view it is
 * set on.
 */
package com.brarenia.two.fragment;

import android.view.View;

class HomeDrawerCloseListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeDrawerCloseListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.drawerLayout.closeDrawers();
    }
}
