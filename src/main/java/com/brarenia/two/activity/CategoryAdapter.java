/*
 * Feeds an expandable list in which each group is a category title with up and down arrows, and
 * its single child is a grid of that category's secondCategoryArray. Rows are recycled through
 * tags that hold CategoryGroupHolder or CategoryChildHolder. The arrow state is read back from the
 * activity's expandableListView, so that list must exist before any group is drawn.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.bean.CategoryZsBean;

import java.util.List;

//适配器
class CategoryAdapter extends BaseExpandableListAdapter {
	final CategoryListActivity activity;
	private final List<CategoryZsBean.Data> categories;

	public CategoryAdapter(CategoryListActivity activity, List<CategoryZsBean.Data> categories) {
		this.activity=activity;
		this.categories=categories;
	}

	/**
	 * A position outside the list throws IndexOutOfBoundsException; getGroup also goes through
	 * here.
	 */
	public CategoryZsBean.Data getCategory(int groupPosition){
		return categories.get(groupPosition);
	}
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return categories.get(groupPosition).secondCategoryArray.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
							 boolean isLastChild, View convertView, ViewGroup parent) {
		CategoryChildHolder holder;
		// A fresh row inflates the layout once and keeps the grid lookup in its tag; recycled rows
		// reuse that holder.
		if (convertView == null) {
			convertView = View.inflate(activity.getApplicationContext(),
					R.layout.category_child_item, null);
			holder = new CategoryChildHolder(this);
			holder.grid = (GridView) convertView.findViewById(R.id.gv);
			convertView.setTag(holder);
		} else {
			holder = (CategoryChildHolder) convertView.getTag();
		}
		// A new SecondCategoryAdapter is built on every bind, so a recycled row shows the current
		// group's subcategories, not the ones it showed before.
		SecondCategoryAdapter mAdapter = new SecondCategoryAdapter(activity, categories.get(groupPosition).secondCategoryArray);
		holder.grid.setAdapter(mAdapter);
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// 每组只有一个孩子(网格)
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getCategory(groupPosition);
	}

	@Override
	public int getGroupCount() {
		// A null list yields zero groups instead of throwing.
		return categories != null ? categories.size() : 0;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
							 View convertView, ViewGroup parent) {
		CategoryGroupHolder holder;
		if (convertView == null) {
			convertView = View.inflate(activity.getApplicationContext(),
					R.layout.expand_list_item, null);
			holder = new CategoryGroupHolder(this);
			holder.title = (TextView) convertView
					.findViewById(R.id.expand_item_title);
			holder.arrowDown = convertView
					.findViewById(R.id.category_arrow_down);
			holder.arrowUp = convertView.findViewById(R.id.category_arrow_up);
			convertView.setTag(holder);
		} else {
			holder = (CategoryGroupHolder) convertView.getTag();
		}
		holder.title.setText(categories.get(groupPosition).fTitle);
		//箭头切换
		Boolean isExpanded2 = activity.expandableListView.isGroupExpanded(groupPosition);
		if(isExpanded2){
			holder.arrowDown.setVisibility(View.GONE);
			holder.arrowUp.setVisibility(View.VISIBLE);
		}else{
			holder.arrowDown.setVisibility(View.VISIBLE);
			holder.arrowUp.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids equal positions, so they only stay stable while the categories list keeps its order.
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Because children are unselectable, the list does not treat a tap on the grid row as a
		// child selection.
		return false;
	}
}
