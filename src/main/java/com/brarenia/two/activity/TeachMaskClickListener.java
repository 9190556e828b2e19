package com.brarenia.two.activity;

import android.view.View;
import android.view.ViewGroup;

import com.brarenia.two.R;
import com.brarenia.two.utils.TeachMaskUtils;

/**
 * Removes the tapped mask view and then shows the next guide overlay, the reputation image.
 */
class TeachMaskClickListener implements TeachMaskUtils.OnViewClickListener {
    final MainActivity activity;

    TeachMaskClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(ViewGroup parent, View v) {
        parent.removeView(v);
        v.setVisibility(View.VISIBLE);
        TeachMaskUtils.showTeachViewByTag(activity, R.mipmap.home_main_reputation, null);
    }
}
