/*
 * Looks up the views of one order row once, when the holder is created, so OrderListAdapter can
 * rebind a recycled row just by setting these fields.
 */
package com.brarenia.two.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarenia.two.R;

class OrderViewHolder extends RecyclerView.ViewHolder {

    final OrderListAdapter adapter;

    TextView dateView;

    TextView amountView;

    TextView countView;

    /**
     * Its text and click listener are replaced on every bind, chosen from the order's status.
     */
    Button actionButton;

    /**
     * The four thumbnail slots, filled in order from the order's image URL list.
     */
    ImageView firstImage;

    ImageView secondImage;

    ImageView thirdImage;

    ImageView fourthImage;


    public OrderViewHolder(OrderListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        dateView = (TextView) itemView.findViewById(R.id.order_date_tv);

        amountView = (TextView) itemView.findViewById(R.id.order_amount_tv);

        countView = (TextView) itemView.findViewById(R.id.total_Counts_tv);
        actionButton = (Button) itemView.findViewById(R.id.service_action_bt);
        firstImage = (ImageView) itemView.findViewById(R.id.firstImage);
        secondImage = (ImageView) itemView.findViewById(R.id.secondImage);
        thirdImage = (ImageView) itemView.findViewById(R.id.thirdImage);
        fourthImage = (ImageView) itemView.findViewById(R.id.fourthImage);
    }
}
