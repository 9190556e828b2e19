package com.brarenia.two.activity;

import android.view.View;

import com.brarenia.two.bean.GoodsDetailBean;

/**
 * One listener per SKU value view. A tap passes that value's PId to changePid.
 */
class SkuValueClickListener implements View.OnClickListener {

  final GoodsDetailActivity activity;
  final GoodsDetailBean.Data.SkuInfo.SkuValue skuValue;

  SkuValueClickListener(GoodsDetailActivity activity, GoodsDetailBean.Data.SkuInfo.SkuValue skuName) {
    this.activity = activity;
    this.skuValue = skuName;
  }

  @Override
  public void onClick(View v) {
    activity.changePid(skuValue.PId);
  }
}
