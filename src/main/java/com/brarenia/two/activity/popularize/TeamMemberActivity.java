/*
 * initView reads the level and identity extras and wires up pull-to-refresh and the side bar.
 * initData shows the loading page, then calls loadMembers, and every pull calls loadMembers again.
 * loadingSuccess(Message) replaces mMembers, sorts it and redraws. The inner adapter reads
 * mMembers directly. letterOf is shared by the sort, the group headers and the side-bar position
 * lookup, so all three group names the same way.
 */
package com.brarenia.two.activity.popularize;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.popularize.TeamMemberBean;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.DateUtils;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;
import com.brarenia.two.widget.sort_listview.SideBar;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 团队成员列表: the members (identity 0) or agents (identity 1) of one level ("lv"), sorted by the
 * first letter of their name, with an A-Z side bar. The title is the "expendTitle" extra.
 */
public class TeamMemberActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {
    @BindView(R.id.lv_content_refresh)
    PullToRefreshListView mLvContentRefresh;
    /**
     * This view is handed to the side bar in initView.
     */
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    ListView mListView;
    TeamMemberAdapter mAdapter;
    /**
     * The adapter reads this list directly, so it is cleared and refilled in place and never
     * replaced.
     */
    final List<TeamMemberBean.Data> mMembers = new ArrayList<>();
    private int mLevel;
    private int mIdentity;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_team_member);
        initTitleBar(mTitleBar, true, true);
        mTitleBar.setCenterText(getIntent().getStringExtra("expendTitle"));
        // When the extras are missing, level 1 and identity 0 are used.
        mLevel = getIntent().getIntExtra("lv", 1);
        mIdentity = getIntent().getIntExtra("identity", 0);

        mListView = mLvContentRefresh.getRefreshableView();
        mAdapter = new TeamMemberAdapter();
        mLvContentRefresh.setAdapter(mAdapter);
        // The list only refreshes by pulling from the top, and each pull reloads the whole list.
        mLvContentRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mLvContentRefresh.setOnRefreshListener(this);

        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBarTouchListener(this));
    }

    @Override
    protected void initData() {
        showLoadPage(true);
        loadMembers();
    }

    /**
     * 获取该级别的成员
     */
    void loadMembers() {
        // Uid, Level and Identity go in the query string of a POST whose body is null.
        String url = UrlConstant.GET_LOWER_LEVEL_DETAIL + "?Uid=" + uid + "&Level=" + mLevel + "&Identity=" + mIdentity;
        NetUtils.getInstance().postJson(url, null, new TeamMemberListCallback(this));
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // A pull reloads without the full loading page; the list's own refresh indicator stands in
        // for it.
        loadMembers();
    }

    @Override
    public void loadingSuccess(Message msg) {
        // A null bean or null data leaves the list empty.
        TeamMemberBean bean = GsonUtils.json2Obj((String) msg.obj, TeamMemberBean.class);
        mMembers.clear();
        if (bean != null && bean.data != null) {
            mMembers.addAll(bean.data);
        }
        // A to Z, then "#" (names that start with no letter) last.
        Collections.sort(mMembers, new Comparator<TeamMemberBean.Data>() {
            @Override
            public int compare(TeamMemberBean.Data a, TeamMemberBean.Data b) {
                char x = letterOf(a);
                char y = letterOf(b);
                // Equal letters return 0, and Collections.sort is stable, so members sharing a
                // letter keep the order the server sent.
                if (x == y) {
                    return 0;
                }
                // '#' is checked first because plain subtraction would put it ahead of the
                // letters: '#' is 35 and 'A' is 65.
                if (x == '#') {
                    return 1;
                }
                if (y == '#') {
                    return -1;
                }
                // Example: 'B' - 'A' = 1, so A comes before B.
                return x - y;
            }
        });
        mAdapter.notifyDataSetChanged();
        // This ends the pull state so that another pull can start.
        mLvContentRefresh.onRefreshComplete();
        showLoadPage(false);
    }

    @Override
    protected void loadingSuccess() {
    }

    @Override
    protected void loadingFailer() {
        mLvContentRefresh.onRefreshComplete();
        // The page is made visible explicitly because a failed pull never showed it.
        mLoadPage.setVisibility(View.VISIBLE);
        mLoadPage.showErroePage(new TeamMemberErrorRetryListener(this));
    }

    static char letterOf(TeamMemberBean.Data member) {
        if (TextUtils.isEmpty(member.sortLetters)) {
            return '#';
        }
        // Examples: "zhang" gives 'Z', "1abc" gives '#', and an accented first letter that
        // uppercases outside A-Z also gives '#'.
        char c = Character.toUpperCase(member.sortLetters.charAt(0));
        return c >= 'A' && c <= 'Z' ? c : '#';
    }

    class TeamMemberAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMembers.size();
        }

        @Override
        public Object getItem(int position) {
            return mMembers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is only the position, so it changes whenever the list is re-sorted.
            return position;
        }

        /**
         * 该字母首次出现的位置, -1 when no member's name starts with it.
         */
        int getPositionForSection(char section) {
            // Each call scans from the top, and getView calls it once per row.
            for (int i = 0; i < mMembers.size(); i++) {
                if (letterOf(mMembers.get(i)) == section) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as is, with its children looked up again below.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_team_member, parent, false);
            }
            TeamMemberBean.Data member = mMembers.get(position);
            char letter = letterOf(member);
            // The letter heads the first member of each group only.
            TextView catalog = (TextView) convertView.findViewById(R.id.tv_catalog);
            catalog.setText(String.valueOf(letter));
            // The header shows only on the first row of its letter. Example: for letters A, A, B
            // it shows at positions 0 and 2.
            catalog.setVisibility(getPositionForSection(letter) == position ? View.VISIBLE : View.GONE);
            ((TextView) convertView.findViewById(R.id.tv_member_name)).setText(member.wName);
            TextView time = (TextView) convertView.findViewById(R.id.tv_member_time);
            // Identity is compared as the string "1". The time row appears only for agents that
            // have a BeAgentTime.
            if ("1".equals(member.Identity) && !TextUtils.isEmpty(member.BeAgentTime)) {
                time.setText("成为代理: " + DateUtils.getLu9Data(member.BeAgentTime));
                time.setVisibility(View.VISIBLE);
            } else {
                time.setVisibility(View.GONE);
            }
            GlideImageLoader loader = new GlideImageLoader.Builder().url(member.wImage)
                    .imgView((ImageView) convertView.findViewById(R.id.iv_member_avatar))
                    .placeHolder(R.drawable.default_image)
                    .build();
            // The image loads with this activity as its context, and the default image is shown
            // until the load ends.
            ImageLoaderUtil.getInstance().loadImage(TeamMemberActivity.this, loader);
            return convertView;
        }
    }
}
