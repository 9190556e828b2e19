/*
 * Click handler for a normal-member row in the team list. It opens TeamMemberActivity and passes
 * three extras: the row's trimmed normal-level label as "expendTitle", the row data's Level as
 * "lv", and a fixed identity of 0.
 */
package com.brarenia.two.activity.popularize;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.bean.TeamBean;

class NormalClickListener implements View.OnClickListener {
    final MyTeamActivity.MyTeamAdapter adapter;
    final TeamBean.Data data;
    final MyTeamActivity.MyTeamAdapter.MViewHolder holder;

    NormalClickListener(MyTeamActivity.MyTeamAdapter myteamadapter, MyTeamActivity.MyTeamAdapter.MViewHolder mviewholder, TeamBean.Data data1)
    {
        adapter = myteamadapter;
        holder = mviewholder;
        data = data1;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.mActivity, TeamMemberActivity.class);
        intent.putExtra("expendTitle", holder.mTvNormalLevel.getText().toString().trim());
        intent.putExtra("lv", data.Level);
        // AgentClickListener opens the same screen with identity 1 and reads the agent-level label
        // instead.
        intent.putExtra("identity", 0);
        adapter.mActivity.startActivity(intent);
    }
}
