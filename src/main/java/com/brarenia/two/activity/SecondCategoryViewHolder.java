/*
 * Caches the title TextView of one subcategory item view so the view can be reused.
 */
package com.brarenia.two.activity;

import android.widget.TextView;

//二级分类分组的viewholder
class SecondCategoryViewHolder {
	TextView titleView;
}
