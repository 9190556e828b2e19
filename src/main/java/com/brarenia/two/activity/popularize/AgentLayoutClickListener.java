/*
 * Toggles the expandable section of a team-list row when it is clicked, keeping the arrow's
 * selected state, the section and its divider line in step.
 */
package com.brarenia.two.activity.popularize;

import android.view.View;

class AgentLayoutClickListener implements View.OnClickListener {
    final MyTeamActivity.MyTeamAdapter adapter;
    final MyTeamActivity.MyTeamAdapter.MViewHolder holder;

    AgentLayoutClickListener(MyTeamActivity.MyTeamAdapter myteamadapter, MyTeamActivity.MyTeamAdapter.MViewHolder mviewholder)
    {
        adapter = myteamadapter;
        holder = mviewholder;
    }

    @Override
    public void onClick(View view)
    {
        // A collapsed row expands and any other state collapses; the arrow's selected state and the
        // divider follow the layout.
        if (holder.mLayout.getVisibility() == View.GONE)
        {
            holder.mArrow.setSelected(true);
            holder.mLayout.setVisibility(View.VISIBLE);
            holder.mLine.setVisibility(View.VISIBLE);
            return;
        } else
        {
            holder.mArrow.setSelected(false);
            // GONE removes the section's space, so the row shrinks. The next click tests for GONE,
            // so setting INVISIBLE here instead would leave the row stuck in this branch and it
            // would never reopen.
            holder.mLayout.setVisibility(View.GONE);
            holder.mLine.setVisibility(View.GONE);
            return;
        }
    }
}
