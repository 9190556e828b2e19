/*
 * Returns the tapped coupon to the caller: it goes into the result Intent under couponData with
 * result code 2, and the coupon screen finishes.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.view.View;

import com.brarenia.two.bean.YouHuiQuanBean;
import com.brarenia.two.utils.LogUtils;

/**
 * listView的item点击事件
 */
class YouHuiQuanItemClickListener implements View.OnClickListener {
    final YouHuiQuanAdapter adapter;
    final YouHuiQuanBean.Data.coupon coupon;

    YouHuiQuanItemClickListener(YouHuiQuanAdapter youHuiQuanAdapter, YouHuiQuanBean.Data.coupon data2) {
        adapter = youHuiQuanAdapter;
        coupon = data2;
    }

    @Override
    public void onClick(View v) {
        Intent data = new Intent();
        // This putExtra compiles only if the coupon type is Serializable or Parcelable.
        data.putExtra("couponData", coupon);
        LogUtils.e("返回的数据:" + coupon.giveMoney);
        adapter.activity.setResult(0x2, data);
        adapter.activity.finish();
    }
}
