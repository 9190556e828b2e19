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
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. A collapsed row expands and any other
        // state collapses; the arrow's selected state and the divider follow the layout.
        if (holder.mLayout.getVisibility() == 8)
        {
            holder.mArrow.setSelected(true);
            holder.mLayout.setVisibility(0);
            holder.mLine.setVisibility(0);
            return;
        } else
        {
            holder.mArrow.setSelected(false);
            holder.mLayout.setVisibility(8);
            holder.mLine.setVisibility(8);
            return;
        }
    }
}
