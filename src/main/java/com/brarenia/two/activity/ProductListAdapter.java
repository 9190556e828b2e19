/*
 * Supplies one row per order product to the order-detail list and reuses recycled rows through a
 * ProductViewHolder stored as the row's tag. Each row shows the product's name, image, price,
 * detail text and quantity, plus a refund button driven by refstatus. Clicking the row opens the
 * goods detail, and clicking the button opens either a refund request or the refund details.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.bean.OrderDetailsBean;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;

import java.util.List;

class ProductListAdapter extends BaseAdapter {
    public ProductListAdapter(OrderDetailActivity activity, List productList) {
        this.activity = activity;
        this.productList = productList;
    }

    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return productList == null ? 0 : productList.size();
    }

    public Object getItem(int i) {
        // Returns null for a null list; when a list is present, an out-of-range index throws from
        // List.get.
        return productList == null ? null : productList.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder;

        // Only a new row inflates the layout and looks up its views; a recycled row takes its
        // holder from the tag set here, which avoids repeating the findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.order_detail_product_item, null);
            holder = new ProductViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.iv_mycart_picture);
            holder.quantityView = (TextView) convertView.findViewById(R.id.tv_mycart_goods_num);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_mycart_goods_does);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_mycart_goods_price);
            holder.detailView = (TextView) convertView.findViewById(R.id.tv_mycart_goods_details);
            holder.refundButton = (Button) convertView.findViewById(R.id.bt_order_detail_refund);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }

        OrderDetailsBean.Data.ProList tmpBean= (OrderDetailsBean.Data.ProList) productList.get(position);
        holder.nameView.setText(tmpBean.proName);
        GlideImageLoader loader=new GlideImageLoader.Builder().url(tmpBean.proImg).imgView(holder.imageView).build();
        ImageLoaderUtil.getInstance().loadImage(activity,loader);
        holder.priceView.setText("￥ " + tmpBean.proPrice);
        holder.detailView.setText(tmpBean.proDetail);
        holder.quantityView.setText("" + tmpBean.number);
        LogUtils.i("--bean.marketPrice:" + tmpBean.marketPrice);
        LogUtils.i("--bean.refstatus:" + tmpBean.refstatus);
        // refstatus selects the button behaviour: -1 hides it, 0 shows reftitle and starts a
        // refund request, and any positive value shows reftitle and opens refund details, e.g.
        // refstatus 2 gets RefundDetailsClickListener.
        if (tmpBean.refstatus == -1) {
            holder.refundButton.setVisibility(View.GONE);
        } else if (tmpBean.refstatus == 0) {
            holder.refundButton.setVisibility(View.VISIBLE);
            holder.refundButton.setText(tmpBean.reftitle);
            holder.refundButton.setOnClickListener(new RefundClickListener2(this, tmpBean));
        } else if (tmpBean.refstatus > 0) {
            holder.refundButton.setVisibility(View.VISIBLE);
            holder.refundButton.setText(tmpBean.reftitle);
            holder.refundButton.setOnClickListener(new RefundDetailsClickListener(this, tmpBean));
        }

        convertView.setOnClickListener(new GoodsDetailClickListener(this, tmpBean));
        return convertView;
    }

    final OrderDetailActivity activity;
    private final List productList;
}
