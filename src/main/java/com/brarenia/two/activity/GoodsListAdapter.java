/*
 * Feeds a list of cart products into a list view of goods rows. Each row is inflated once and
 * cached through a GoodsListViewHolder stored in its tag. On every bind it shows the product
 * image, name, count and price. The per-row action button is always hidden.
 */
package com.brarenia.two.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.bean.CartProductList;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;

import java.util.List;

class GoodsListAdapter extends BaseAdapter {
  private final Context context;
  private final List<CartProductList> cartProducts;
  /**
   * Shared across calls and reassigned on each getView, so it only refers to the row currently
   * being bound.
   */
  GoodsListViewHolder holder;
  final GoodsListActivity activity;

  /**
   * The raw List is stored in a typed field, so its elements are cast to CartProductList when
   * read.
   */
  public GoodsListAdapter(GoodsListActivity activity, Context context, List cartProducts) {
      this.activity = activity;
    this.context = context;
    this.cartProducts = cartProducts;
  }

  /**
   * A null list counts as zero rows, and the size is logged on each call.
   */
  public int getCount() {
    int count = 0;
    if(this.cartProducts != null) {
      LogUtils.i("--mDatas.size:" + this.cartProducts.size());
      count = this.cartProducts.size();
    }

    return count;
  }

  /**
   * Unlike getCount, this has no null check, so a null list throws here.
   */
  public Object getItem(int position) {
    return this.cartProducts.get(position);
  }

  public long getItemId(int position) {
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    // New rows are inflated and their subviews looked up once. Recycled rows reuse the holder kept
    // in their tag.
    if(convertView == null) {
        LogUtils.i("---------------view");
        convertView = View.inflate(activity, R.layout.goods_list_item, null);
        this.holder = new GoodsListViewHolder();
        this.holder.image = (ImageView)convertView.findViewById(R.id.image);
        this.holder.numText = (TextView)convertView.findViewById(R.id.num);
        this.holder.nameText = (TextView)convertView.findViewById(R.id.name);
        this.holder.priceText = (TextView)convertView.findViewById(R.id.price);
        this.holder.actionButton = (Button)convertView.findViewById(R.id.mBtFavor);
        convertView.setTag(this.holder);
    } else {
        this.holder = (GoodsListViewHolder)convertView.getTag();
    }

    CartProductList cartProductList = this.cartProducts.get(position);
      // Loads the product image into the row, showing the placeholder drawable until it arrives.
      GlideImageLoader imgLoader = new GlideImageLoader.Builder().url(cartProductList.pImgUrl).imgView(holder.image).placeHolder(R.drawable.icon_defualt).build();
      ImageLoaderUtil.getInstance().loadImage(activity, imgLoader);
    this.holder.nameText.setText(cartProductList.pName);
    this.holder.numText.setText(String.valueOf(cartProductList.pNum));
    // Price is prefixed with the yuan sign and formatted by StringUtils.getDecimal.
    this.holder.priceText.setText("￥" + StringUtils.getDecimal(cartProductList.pPrice));
    // Hidden on every bind, so recycled rows never show the button.
    this.holder.actionButton.setVisibility(View.GONE);
    return convertView;
  }
}
