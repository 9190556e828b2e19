/*
 * Retry click on the team member screen's error page; it calls loadMembers again.
 */
package com.brarenia.two.activity.popularize;

import android.view.View;

class TeamMemberErrorRetryListener implements View.OnClickListener {

    final TeamMemberActivity activity;

    TeamMemberErrorRetryListener(TeamMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadMembers();
    }

}
