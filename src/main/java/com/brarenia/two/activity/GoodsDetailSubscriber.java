/*
 * Turns the goods detail request result into handler messages for GoodsDetailActivity. On success,
 * the response's data is stored in goodsDetail and what -1 is sent. On failure, what -2 is sent
 * with the error text.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.bean.GoodsDetailBean;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

/**
 * 方法说明：商品详情的回调
 **/
class GoodsDetailSubscriber extends MySubscriber {

  final GoodsDetailActivity activity;

  GoodsDetailSubscriber(GoodsDetailActivity activity) {
    this.activity = activity;
  }

  public void handleGoodsDetail(GoodsDetailBean baseBean) {
    LogUtils.e("商品详情的成功结果");
    Message message = new Message();
    message.what = -1;
    // goodsDetail is assigned before the message is sent, so the handler finds the data when it
    // handles -1.
    activity.goodsDetail = baseBean.data;
    activity.mHandler.sendMessage(message);
  }

  @Override
  public void failResult(String msg) {
    Message message = new Message();
    message.what = -2;
    message.obj = msg;
    activity.mHandler.sendMessage(message);
  }

  @Override
  public void successResult(BaseBean baseBean) {
    // The cast requires the subscriber to be given a GoodsDetailBean on success.
    GoodsDetailBean bean = (GoodsDetailBean) baseBean;
    handleGoodsDetail(bean);
  }
}
