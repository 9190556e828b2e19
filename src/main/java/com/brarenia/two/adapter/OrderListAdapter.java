/*
 * Binds a list of orders to a RecyclerView with one row layout: each row shows the order time,
 * amount, item count and up to four product thumbnails, and carries two click targets. The whole
 * row opens the order detail, and the action button gets a pay or a track listener chosen from the
 * order's status. The listeners receive this adapter and read its activity to start the next
 * screen. Creation and binding are handed to createOrderViewHolder and bindOrderHolder.
 */
package com.brarenia.two.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarenia.two.R;
import com.brarenia.two.bean.OrderListBean;
import com.brarenia.two.utils.DateUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {
    private String imageUrlBuffer[] = new String[4];

    final int state;

    /**
     * Package-visible so the row listeners can use it as the Intent context and start activities
     * from it.
     */
    final Activity activity;

    /**
     * Held by reference; adapter positions index it directly.
     */
    private final List<OrderListBean.Data> orders;

    public OrderListAdapter(Activity activity, List<OrderListBean.Data> orders, int state) {
        this.orders = orders;
        this.activity = activity;
        this.state = state;

    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createOrderViewHolder is the only place holders are made.
        bindOrderHolder((OrderViewHolder) holder, position);
    }

    public void bindOrderHolder(OrderViewHolder holder, int index) {
        OrderListBean.Data bean = orders.get(index);


        holder.dateView.setText(DateUtils.getLu9DataS(bean.oTime));

        holder.amountView.setText("￥ " + StringUtils.getDecimal(bean.oAmount));

        // pNum is shown as the total item count, for example pNum 3 gives "共3件".
        holder.countView.setText("共" + bean.pNum + "件");
        List<String> urls = bean.pImgUrls;
        if (urls != null && urls.size() > 0) {

            // The branch depends on pNum and on the URL count, since the URL list is indexed
            // directly and get(3) needs at least four URLs.
            if (bean.pNum >= 4 && urls.size() >= 4) {
                // A null or empty URL is passed on as an empty string rather than skipped.
                GlideImageLoader glideImageLoader = new GlideImageLoader.Builder().url(TextUtils.isEmpty(urls.get(0)) ? "" : urls.get(0)).imgView(holder.firstImage).build();
                GlideImageLoader glideImageLoader1 = new GlideImageLoader.Builder().url(TextUtils.isEmpty(urls.get(1)) ? "" : urls.get(1)).imgView(holder.secondImage).build();
                GlideImageLoader glideImageLoader2 = new GlideImageLoader.Builder().url(TextUtils.isEmpty(urls.get(2)) ? "" : urls.get(2)).imgView(holder.thirdImage).build();
                GlideImageLoader glideImageLoader3 = new GlideImageLoader.Builder().url(TextUtils.isEmpty(urls.get(3)) ? "" : urls.get(3)).imgView(holder.fourthImage).build();
                ImageLoaderUtil.getInstance().loadImage(activity,glideImageLoader);
                ImageLoaderUtil.getInstance().loadImage(activity,glideImageLoader1);
                ImageLoaderUtil.getInstance().loadImage(activity,glideImageLoader2);
                ImageLoaderUtil.getInstance().loadImage(activity,glideImageLoader3);

            } else {
                // All four images are cleared first, so slots with no URL to load do not keep a
                // thumbnail from the row's previous position.
                holder.fourthImage.setImageDrawable(null);
                holder.thirdImage.setImageDrawable(null);
                holder.secondImage.setImageDrawable(null);
                holder.firstImage.setImageDrawable(null);
                // Each case falls through to load the images before it as well
                switch (urls.size()) {
                    case 3:
                        GlideImageLoader glideImageLoader1 = new GlideImageLoader.
                                Builder().
                                url(TextUtils.isEmpty(urls.get(2)) ? "" : urls.get(2)).
                                imgView(holder.thirdImage).
                                build();
                        ImageLoaderUtil.getInstance().loadImage(activity,glideImageLoader1);
                    case 2:
                        glideImageLoader1 = new GlideImageLoader.
                                                Builder().
                                                url(TextUtils.isEmpty(urls.get(1)) ? "" : urls.get(1)).
                                                imgView(holder.secondImage).
                                                build();
                        ImageLoaderUtil.getInstance().loadImage(activity,glideImageLoader1);
                    case 1:
                        glideImageLoader1 = new GlideImageLoader.
                                Builder().
                                url(TextUtils.isEmpty(urls.get(0)) ? "" : urls.get(0)).
                                imgView(holder.firstImage).
                                build();
                        ImageLoaderUtil.getInstance().loadImage(activity,glideImageLoader1);
                    default:
                }
            }


        }
        // A new listener is made on each bind so it captures this position's bean, not the one the
        // recycled row showed before.
        holder.itemView.setOnClickListener(new OrderDetailClickListener(this, bean));
        // The order's own status chooses which screen the action button opens, on every tab:
        // unpaid pays, the others (paid, finished, cancelled) track.
        switch (bean.oStatus - 1) {
            case 0:
                holder.actionButton.setText(bean.oStatusTitle);
                LogUtils.i("--bean.oStatusTitle:" + bean.oStatusTitle);
                holder.actionButton.setOnClickListener(new PayClickListener(this, bean));
                break;
            case 1:
                holder.actionButton.setText(bean.oStatusTitle);
                LogUtils.i("--bean.oStatusTitle:" + bean.oStatusTitle);
                holder.actionButton.setOnClickListener(new TrackOrderClickListener(this, bean));
                break;
            case 2:
                holder.actionButton.setText(bean.oStatusTitle);
                LogUtils.i("--bean.oStatusTitle:" + bean.oStatusTitle);
                holder.actionButton.setOnClickListener(new TrackOrderSecondClickListener(this, bean));
                break;
            default:
                holder.actionButton.setText(bean.oStatusTitle);
                LogUtils.i("--bean.oStatusTitle:" + bean.oStatusTitle);
                holder.actionButton.setOnClickListener(new TrackOrderThirdClickListener(this, bean));
                break;
        }


    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    /**
     * Inflates item_order against the parent for its layout params without attaching it, since
     * RecyclerView adds the row itself; viewType is not consulted because every row uses this one
     * layout.
     */
    public OrderViewHolder createOrderViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(this,
                LayoutInflater.from(activity).inflate(R.layout.item_order, parent, false));
    }


}
