/*
 * Lists coupons, one row each with amount, spending threshold, range and validity dates formatted
 * by DateUtils. When the activity was started with the isState extra equal to 1, each row also
 * gets a click listener that returns that coupon to the caller.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.bean.YouHuiQuanBean;
import com.brarenia.two.utils.DateUtils;

import java.util.List;

/**
 * 优惠券adapter
 */
class YouHuiQuanAdapter extends BaseAdapter {
    final YouHuiQuanActivity activity;

    public YouHuiQuanAdapter(YouHuiQuanActivity activity, List coupons2) {
        this.activity = activity;
        coupons = coupons2;
    }

    private final List<YouHuiQuanBean.Data.coupon> coupons;
    /**
     * Holder of the row currently being filled. It is reassigned on every getView call, so it is
     * only meaningful within that call.
     */
    YouHuiQuanViewHolder holder;

    @Override
    public int getCount() {
        return coupons != null ? coupons.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        // Only a new view is inflated and looked up; a recycled one takes its holder from the tag.
        if (v == null) {
            v = View.inflate(activity, R.layout.youhuiquan_item, null);
            holder = new YouHuiQuanViewHolder();
            holder.moneyText = (TextView) v.findViewById(R.id.tv_money);
            holder.thresholdText = (TextView) v.findViewById(R.id.tvThreshold);
            holder.rangeText = (TextView) v.findViewById(R.id.tvRange);
            holder.startText = (TextView) v.findViewById(R.id.tvStart);
            holder.endText = (TextView) v.findViewById(R.id.tvEnd);
            v.setTag(holder);
        } else {
            holder = (YouHuiQuanViewHolder) v.getTag();
        }
        YouHuiQuanBean.Data.coupon data = coupons.get(position);
        holder.moneyText.setText(data.giveMoney);
        // With a threshold of 100, this text reads 购物满100元即可用.
        holder.thresholdText.setText("购物满" + data.threshold + "元即可用");
        holder.rangeText.setText(data.couponRange);
        holder.startText.setText("有效期" + DateUtils.getLu9Data(data.startTime));
        holder.endText.setText(DateUtils.getLu9Data(data.endTime));
        // The extra is read from the launching intent for each row. A missing extra (-1) or any
        // value other than 1 attaches no listener. When it is 1, a new listener is made on every
        // bind, so it carries the current row's coupon.
        if (activity.getIntent().getIntExtra("isState", -1) == 1) {
            v.setOnClickListener(new YouHuiQuanItemClickListener(this, data));
        }
        return v;
    }
}
