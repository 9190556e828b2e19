/*
 * Loading starts in initData, which calls loadData to post the lower-level count request. The
 * answer is parsed in loadingSuccess(Message), which refills mTeamData in place and redraws the
 * adapter. The adapter was built around that same list in initView, so the list is shared state
 * between the activity and MyTeamAdapter. A failure shows the error page with a retry listener
 * that holds this activity.
 */
package com.brarenia.two.activity.popularize;

import android.app.Activity;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.TeamBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团队: one row per level below the user, with its member and agent counts. A tap on the level
 * opens or closes the row (AgentLayoutClickListener); a tap on the members or the agents opens
 * TeamMemberActivity for them (NormalClickListener, AgentClickListener).
 */
public class MyTeamActivity extends BaseActivity {

    /**
     * Indexed by level minus one. Levels outside 1..3 are handled by levelName instead.
     */
    private static final String[] LEVEL_NAMES = {"一级", "二级", "三级"};

    RecyclerView mRecyclerView;
    /**
     * The adapter holds this same list object, so it must be cleared and refilled rather than
     * replaced. A new list here would leave the adapter drawing the old one.
     */
    final List<TeamBean.Data> mTeamData = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_my_team);
        initTitleBar(mTitleBar, true, true);
        mTitleBar.setCenterText("我的团队");
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_my_team);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before any data arrives, so it starts with zero rows.
        mRecyclerView.setAdapter(new MyTeamAdapter(this, mTeamData));
    }

    @Override
    protected void initData() {
        loadData();
    }

    /**
     * 获取下级人数
     */
    void loadData() {
        // The loading page stays up until loadingSuccess(Message) hides it.
        showLoadPage(true);
        // The user id goes in the query string, and the body is null.
        NetUtils.getInstance().postJson(UrlConstant.GET_LOWER_LEVEL_COUNT + "?Uid=" + uid, null, new LowerLevelCountCallback(this));
    }

    @Override
    public void loadingSuccess(Message msg) {
        // msg.obj is read as the JSON text of the reply. A null bean or null data leaves the list
        // empty, which shows no rows.
        TeamBean teamBean = GsonUtils.json2Obj((String) msg.obj, TeamBean.class);
        mTeamData.clear();
        if (teamBean != null && teamBean.data != null) {
            mTeamData.addAll(teamBean.data);
        }
        // The whole list is redrawn, because every row may have changed.
        mRecyclerView.getAdapter().notifyDataSetChanged();
        showLoadPage(false);
    }

    /**
     * Left empty, because this screen does its work in loadingSuccess(Message).
     */
    @Override
    protected void loadingSuccess() {
    }

    @Override
    protected void loadingFailer() {
        // The retry listener gets this activity so that it can start a new load.
        mLoadPage.showErroePage(new ErrorPageRetryListener(this));
    }

    static String levelName(int level) {
        // Example: level 2 gives "二级"; level 5 gives "5级"; level 0 also falls through and gives
        // "0级".
        return level >= 1 && level <= LEVEL_NAMES.length ? LEVEL_NAMES[level - 1] : level + "级";
    }

    public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamAdapter.MViewHolder> {

        Activity mActivity;
        /**
         * This is the activity's mTeamData itself, so changes there show up here after a notify.
         */
        private final List<TeamBean.Data> mData;

        public MyTeamAdapter(Activity activity, List<TeamBean.Data> data) {
            mActivity = activity;
            mData = data;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MViewHolder(mActivity.getLayoutInflater().inflate(R.layout.item_my_team, parent, false));
        }

        @Override
        public void onBindViewHolder(MViewHolder holder, int position) {
            TeamBean.Data data = mData.get(position);
            String level = levelName(data.Level);
            // Example: Normal 3 and Agent 2 at level 2 give "二级成员 (5)".
            holder.mTvLevel.setText(level + "成员 (" + (data.Normal + data.Agent) + ")");
            holder.mTvNormalLevel.setText(level + "会员");
            holder.mTvNormalNum.setText(data.Normal + "人");
            holder.mTvAgentLevel.setText(level + "代理");
            holder.mTvAgentNum.setText(data.Agent + "人");
            // Rows start closed.
            holder.mArrow.setSelected(false);
            // The closed state is reset on every bind because a recycled holder may still be open
            // from the row it showed before.
            holder.mLayout.setVisibility(View.GONE);
            holder.mLine.setVisibility(View.GONE);
            // New listeners are made on each bind so that they capture this row's holder and data,
            // not those of the row the holder was first bound to.
            holder.mLevelLayout.setOnClickListener(new AgentLayoutClickListener(this, holder));
            holder.mNormalLayout.setOnClickListener(new NormalClickListener(this, holder, data));
            holder.mAgentLayout.setOnClickListener(new AgentClickListener(this, holder, data));
        }

        class MViewHolder extends RecyclerView.ViewHolder {
            View mLevelLayout;
            TextView mTvLevel;
            View mArrow;
            View mLine;
            View mLayout;
            View mNormalLayout;
            TextView mTvNormalLevel;
            TextView mTvNormalNum;
            View mAgentLayout;
            TextView mTvAgentLevel;
            TextView mTvAgentNum;

            /**
             * Each view is looked up once per holder and reused on every later bind.
             */
            MViewHolder(View itemView) {
                super(itemView);
                mLevelLayout = itemView.findViewById(R.id.ll_team_level);
                mTvLevel = (TextView) itemView.findViewById(R.id.tv_team_level);
                mArrow = itemView.findViewById(R.id.iv_team_arrow);
                mLine = itemView.findViewById(R.id.v_team_line);
                mLayout = itemView.findViewById(R.id.ll_team_detail);
                mNormalLayout = itemView.findViewById(R.id.ll_team_normal);
                mTvNormalLevel = (TextView) itemView.findViewById(R.id.tv_normal_level);
                mTvNormalNum = (TextView) itemView.findViewById(R.id.tv_normal_num);
                mAgentLayout = itemView.findViewById(R.id.ll_team_agent);
                mTvAgentLevel = (TextView) itemView.findViewById(R.id.tv_agent_level);
                mTvAgentNum = (TextView) itemView.findViewById(R.id.tv_agent_num);
            }
        }
    }
}
