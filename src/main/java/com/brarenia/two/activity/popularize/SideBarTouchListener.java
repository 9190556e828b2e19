/*
 * Letter touch on the team member side bar: shows the letter overlay and scrolls the list to the
 * first item under the touched letter.
 */
package com.brarenia.two.activity.popularize;

import android.view.View;

import com.brarenia.two.widget.sort_listview.SideBar;

class SideBarTouchListener implements SideBar.OnTouchingLetterChangedListener {

    final TeamMemberActivity activity;

    SideBarTouchListener(TeamMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        activity.dialog.setVisibility(View.VISIBLE);
        // 该字母首次出现的位置
        int section = activity.mAdapter.getPositionForSection(s.charAt(0));
        if (section != -1) {
            activity.mListView.setSelection(section);
        }
    }
}
