/*
 * Shows home-page categories as groups, each with its products in porList as children. Every group
 * row and child row is a single image loaded through the image loader. Views are recycled through
 * holders kept in the tag, and positions serve as ids. Margins are set in code: each group image
 * except the first gets a 12dp top margin, and each child gets 5dp on top and none below.
 */
package com.brarenia.two.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.HomeBean;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;

import java.util.List;

public class HomeExpandableAdapter extends BaseExpandableListAdapter {
  private final LayoutInflater inflater;
  /**
   * The caller's list, held by reference; counts and rows are read from it on every call.
   */
  private final List<HomeBean.Data.ProCategory> groups;
  private final BaseActivity activity;

  public HomeExpandableAdapter(BaseActivity activity, List<HomeBean.Data.ProCategory> productList) {
    inflater = LayoutInflater.from(activity);
    this.groups = productList;
    this.activity = activity;
  }

  public HomeBean.Data.ProCategory getGroupItem(int groupPosition) {
    return groups.get(groupPosition);
  }

  public HomeBean.Data.Products getChildItem(int groupPosition, int childPosition) {
    // Child rows come from the group's porList, so positions are checked only by List.get.
    return groups.get(groupPosition).porList.get(childPosition);
  }

  @Override public Object getChild(int groupPosition, int childPosition) {
    return getChildItem(groupPosition, childPosition);
  }

  @Override public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
      View convertView, ViewGroup parent) {
    HomeBean.Data.Products products = getChildItem(groupPosition, childPosition);
    ProductChildViewHolder holder;

    if (convertView == null) {
      holder = new ProductChildViewHolder();
      // Inflating against parent without attaching gives the row layout params suited to the list.
      convertView = inflater.inflate(R.layout.item_product_item, parent, false);
      holder.image = (ImageView) convertView.findViewById(R.id.product_item_image);
      convertView.setTag(holder);
    } else {
      holder = (ProductChildViewHolder) convertView.getTag();
    }

    GlideImageLoader imgLoader = new GlideImageLoader.Builder().url(products.Img)
        .imgView(holder.image)
        .placeHolder(R.drawable.default_image_places)
        .build();
    ImageLoaderUtil.getInstance().loadImage(activity, imgLoader);
    // The cast needs the image's parent in item_product_item to be a LinearLayout; any other
    // parent throws ClassCastException.
    ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
    ((LinearLayout.LayoutParams) layoutParams).bottomMargin = 0;
    ((LinearLayout.LayoutParams) layoutParams).topMargin = UIUtils.dip2px(5);
    // The params are set back so the changed margins take effect on this recycled view.
    holder.image.setLayoutParams(layoutParams);
    return convertView;
  }

  @Override public int getChildrenCount(int groupPosition) {
    // The child count is the size of the group's porList.
    return groups.get(groupPosition).porList.size();
  }

  @Override public Object getGroup(int groupPosition) {
    return getGroupItem(groupPosition);
  }

  @Override public int getGroupCount() {
    return groups.size();
  }

  @Override public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
      ViewGroup parent) {
    HomeBean.Data.ProCategory productItem = getGroupItem(groupPosition);
    CategoryGroupViewHolder holder;

    if (convertView == null) {
      holder = new CategoryGroupViewHolder();
      convertView = inflater.inflate(R.layout.item_product_group, parent, false);
      holder.image = (ImageView) convertView.findViewById(R.id.categoryImg);
      convertView.setTag(holder);
    } else {
      holder = (CategoryGroupViewHolder) convertView.getTag();
    }

    GlideImageLoader imgLoader = new GlideImageLoader.Builder().url(productItem.fImgUrl)
        .imgView(holder.image)
        .placeHolder(R.drawable.default_image)
        .build();
    ImageLoaderUtil.getInstance().loadImage(activity, imgLoader);

    ViewGroup.LayoutParams layoutParams = holder.image.getLayoutParams();
    // The first group gets no top gap, and every later group gets 12dp. The margin is set on each
    // bind because recycled views keep the last value.
    if (groupPosition != 0) {
      ((LinearLayout.LayoutParams) layoutParams).topMargin = UIUtils.dip2px(12);
    } else {
      ((LinearLayout.LayoutParams) layoutParams).topMargin = UIUtils.dip2px(0);
    }
    holder.image.setLayoutParams(layoutParams);
    return convertView;
  }

  @Override public boolean hasStableIds() {
    return true;
  }

  /**
   * Children report themselves selectable so that taps on child rows reach the list's child click
   * handling.
   */
  @Override public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }
}
