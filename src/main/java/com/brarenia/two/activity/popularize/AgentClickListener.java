/*
 * Click handler for an agent row in the team list. It opens TeamMemberActivity and passes three
 * extras: the row's trimmed agent-level label as "expendTitle", the row data's Level as "lv", and
 * a fixed identity of 1.
 */
package com.brarenia.two.activity.popularize;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.bean.TeamBean;

class AgentClickListener implements View.OnClickListener {
    final MyTeamActivity.MyTeamAdapter adapter;
    final TeamBean.Data data;
    final MyTeamActivity.MyTeamAdapter.MViewHolder holder;

    AgentClickListener(MyTeamActivity.MyTeamAdapter myteamadapter, MyTeamActivity.MyTeamAdapter.MViewHolder mviewholder, TeamBean.Data data1)
    {
        adapter = myteamadapter;
        holder = mviewholder;
        data = data1;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.mActivity, TeamMemberActivity.class);
        intent.putExtra("expendTitle", holder.mTvAgentLevel.getText().toString().trim());
        intent.putExtra("lv", data.Level);
        // NormalClickListener opens the same screen with identity 0 and reads its title from the
        // normal-level label. Those are the only two differences between the paths.
        intent.putExtra("identity", 1);
        adapter.mActivity.startActivity(intent);
    }
}
