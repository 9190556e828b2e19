/*
 * Runs a search when Enter is pressed in the home search box. It closes the keyboard, stores the
 * trimmed text as the keyword and opens CategoryListActivity. The keyword goes in "searchkey" and
 * the "homeSearch" flag is set to 1.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.brarenia.two.utils.KeyBoardUtils;

class HomeSearchKeyListener implements View.OnKeyListener {
    final HomeSearchActivity activity;

    HomeSearchKeyListener(HomeSearchActivity activity) {
        this.activity = activity;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down of Enter acts, so one press starts one search and the key-up is
        // ignored.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            KeyBoardUtils.closeKeybord(activity.mContent, activity);
            activity.keyword = activity.mContent.getText().toString().trim();
            Intent intent = new Intent(activity, CategoryListActivity.class);
            intent.putExtra("searchkey", activity.keyword);
            intent.putExtra("homeSearch", 1);
            activity.startActivity(intent);
        }

        // Always returns false, so the key event also reaches the view's default handling.
        return false;
    }
}
