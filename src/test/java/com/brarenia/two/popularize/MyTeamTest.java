/*
 * Robolectric test of the team screens. It adds a second direct member, checks the per-level
 * counts, then opens the level-one agent list. In that list it checks the rows grouped by initial
 * and drives the A-Z side bar with a raw touch.
 */
package com.brarenia.two.popularize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.brarenia.two.R;
import com.brarenia.two.activity.MainActivity;
import com.brarenia.two.activity.popularize.MyTeamActivity;
import com.brarenia.two.activity.popularize.TeamMemberActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import backend.Store;

/** My team by level, and one level's members with the A-Z side bar. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamTest extends PopularizeTestBase {

    @Test
    public void showsMyTeamAndItsMembers() {
        // Dan is another agent under uid 1, written under the backend's lock. The level-one count
        // and the agent list are expected to grow to 2.
        synchronized (Backend.LOCK) {
            Store.User dan = new Store.User();
            dan.uid = 4; dan.phone = "13800000004"; dan.nickname = "Dan"; dan.parentUid = 1; dan.identity = 1;
            dan.beAgentTime = System.currentTimeMillis();
            Backend.store().users.put(4, dan);
        }
        MainActivity main = openTab();
        click(main, R.id.tv_my_team);
        MyTeamActivity team = follow(main, MyTeamActivity.class);
        RecyclerView levels = (RecyclerView) team.findViewById(R.id.rv_my_team);
        // Three level entries are expected before the list is laid out and read.
        waitFor(() -> levels.getAdapter().getItemCount() == 3);
        // The recycler is given an exact, tall layout so that getChildAt returns bound rows.
        levels.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        levels.layout(0, 0, 480, 4000);

        View first = levels.getChildAt(0);
        assertEquals("一级成员 (2)", text(first, R.id.tv_team_level));
        assertEquals("二级成员 (1)", text(levels.getChildAt(1), R.id.tv_team_level));
        // Tapping the level header expands its detail block, which holds the agent count.
        first.findViewById(R.id.ll_team_level).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_team_detail).getVisibility());
        assertEquals("2人", text(first, R.id.tv_agent_num));
        first.findViewById(R.id.ll_team_agent).performClick();

        TeamMemberActivity members = follow(team, TeamMemberActivity.class);
        assertEquals("一级代理", members.mTitleBar.getTvCenter().getText().toString());
        ListView list = ((PullToRefreshListView) members.findViewById(R.id.lv_content_refresh)).getRefreshableView();
        // The adapter arrives with the reply, so the test waits for both members before laying the
        // list out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Each row shows its member's initial as well as the name.
        List<String> bob = texts(list.getChildAt(0)), dan = texts(list.getChildAt(1));
        assertTrue(bob.toString(), bob.contains("B") && bob.contains("Bob"));
        assertTrue(dan.toString(), dan.contains("D") && dan.contains("Dan"));

        // the side bar: a touch on "D" shows the letter and moves the list to Dan
        View sideBar = members.findViewById(R.id.sideBar);
        long t = SystemClock.uptimeMillis();
        // The bar's height is split into 27 equal slots. 3.5 slots down puts the touch in the
        // middle of the fourth slot, which is expected to be D.
        float y = sideBar.getHeight() * 3.5f / 27;
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("D", text(members, R.id.dialog));
        assertEquals(View.VISIBLE, members.findViewById(R.id.dialog).getVisibility());
        // The selection is only read after settling the looper; the letter dialog is checked
        // before it.
        settle();
        assertEquals(1, list.getSelectedItemPosition());
        sideBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, y, 0));
        // On release the letter view becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, members.findViewById(R.id.dialog).getVisibility());
    }
}
