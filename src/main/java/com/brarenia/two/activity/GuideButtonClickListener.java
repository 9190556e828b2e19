/*
 * Leaves the guide screen: a click on the guide page's button calls the owning activity's
 * gotoMain.
 */
package com.brarenia.two.activity;

import android.view.View;

class GuideButtonClickListener implements View.OnClickListener {
    final GuidePagerAdapter adapter;

    GuideButtonClickListener(GuidePagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void onClick(View view) {
        adapter.activity.gotoMain();
    }
}
