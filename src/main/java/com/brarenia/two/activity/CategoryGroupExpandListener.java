/*
 * Keeps at most one group open: when a group expands, every other group in the activity's
 * expandableListView is collapsed, and a log line is written for each of them.
 */
package com.brarenia.two.activity;

import android.widget.ExpandableListView;

import com.brarenia.two.utils.LogUtils;

class CategoryGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final CategoryListActivity activity;

	CategoryGroupExpandListener(CategoryListActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		int groupCount = activity.expandableListView.getExpandableListAdapter().getGroupCount();
		for (int i = 0; i < groupCount; i++) {
			if(groupPosition!=i){
				activity.expandableListView.collapseGroup(i);
				LogUtils.i("----关闭其他分组----:"+activity.alwaysTrue);
			}
		}
	}
}
