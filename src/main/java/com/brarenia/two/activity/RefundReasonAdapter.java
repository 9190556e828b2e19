/*
 * Shows RefundReasonActivity's reasonBeans in a ListView, one reason name per row, and gives each
 * row a click handler that returns that reason. It keeps no copy of the list and reads the
 * activity's field on every call.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.bean.ReasonBean;

/**
 * 退货原因的适配器
 */

class RefundReasonAdapter extends BaseAdapter {

    final RefundReasonActivity activity;

    RefundReasonAdapter(RefundReasonActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows and the unguarded get in
        // getView is never reached.
        return activity.reasonBeans != null ? activity.reasonBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return activity.reasonBeans != null ? activity.reasonBeans.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ReasonViewHolder viewHolder;
        // A row is inflated only when the ListView has none to recycle; a recycled row already
        // carries its holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_refund_reason, null);
            viewHolder = new ReasonViewHolder();
            viewHolder.reasonText = (TextView) convertView.findViewById(R.id.tv_reason);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ReasonViewHolder) convertView.getTag();
        }
        ReasonBean reasonBean = activity.reasonBeans.get(position);
        viewHolder.reasonText.setText(reasonBean.reasonName);

        // The listener is replaced on every bind because a recycled row may have shown a different
        // reason before.
        convertView.setOnClickListener(new ReasonItemClickListener(this, reasonBean));

        return convertView;
    }
}
