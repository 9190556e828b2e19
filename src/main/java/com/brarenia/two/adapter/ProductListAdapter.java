/*
 * Lists a category's products, each row showing an image, a name, info and a formatted price.
 * Tapping a row opens that product's detail screen. Views are recycled through a ProductViewHolder
 * kept in the tag, and every bind replaces the click listener so a recycled row opens the product
 * it now shows.
 */
package com.brarenia.two.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.CategoryListActivity;
import com.brarenia.two.bean.ProductListBean;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;

import java.util.List;

public class ProductListAdapter extends BaseAdapter {
  private final List<ProductListBean> products;
  /**
   * Package-visible so ProductClickListener can start the detail screen from this activity.
   */
  final CategoryListActivity activity;
  private final LayoutInflater inflater;

  public ProductListAdapter(CategoryListActivity activity, List<ProductListBean> products) {
    this.products = products;
    this.activity = activity;
    inflater = LayoutInflater.from(activity);
  }

  @Override public int getCount() {
    return products.size();
  }

  @Override public Object getItem(int position) {
    return products.get(position);
  }

  @Override public long getItemId(int position) {
    // Ids are plain positions within the caller's list.
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ProductViewHolder holder;

    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_product, null);
      holder = new ProductViewHolder();
      holder.image = (ImageView) convertView.findViewById(R.id.product_image);
      holder.priceText = (TextView) convertView.findViewById(R.id.price_text);
      holder.nameText = (TextView) convertView.findViewById(R.id.name_text);
      holder.infoText = (TextView) convertView.findViewById(R.id.product_info_text);
      convertView.setTag(holder);
    } else {
      holder = (ProductViewHolder) convertView.getTag();
    }

    final ProductListBean bean = products.get(position);

    holder.nameText.setText(bean.Name);
    holder.infoText.setText(bean.pInfo);
    // The price is formatted by StringUtils.getDecimal and shown after a fixed prefix character.
    holder.priceText.setText("\uffe5" + StringUtils.getDecimal(bean.ShopPrice));

    GlideImageLoader imgLoader = new GlideImageLoader.Builder().url(bean.Image)
        .imgView(holder.image)
        .placeHolder(R.drawable.default_image_places)
        .build();
    ImageLoaderUtil.getInstance().loadImage(activity, imgLoader);

    // A new listener is set on each bind, replacing the one left on a recycled view.
    convertView.setOnClickListener(new ProductClickListener(this, bean));

    return convertView;
  }
}
