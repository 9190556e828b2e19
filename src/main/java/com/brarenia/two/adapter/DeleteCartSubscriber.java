/*
 * Receives the reply to a delete request. Success removes the row through removeItem; failure
 * shows a toast and leaves the list and totals unchanged. The adapter creates this subscriber only
 * with isDelete set to true.
 */
package com.brarenia.two.adapter;

import com.brarenia.two.R;
import com.brarenia.two.bean.CartProductList;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

class DeleteCartSubscriber extends MySubscriber<BaseBean> {
  final CartAdapter adapter;
  final boolean isDelete;
  final CartProductList cartProduct;
  final int position;

  DeleteCartSubscriber(CartAdapter adapter, boolean isDelete, CartProductList cartProduct,
      int position) {
    this.adapter = adapter;
    this.isDelete = isDelete;
    this.cartProduct = cartProduct;
    this.position = position;
  }

  /**
   * On failure the message depends only on isDelete, and no local state is changed.
   */
  @Override public void failResult(String error) {
    if (isDelete) {
      UIUtils.showToastSafe(adapter.activity.getString(R.string.delete_fail));
    } else {
      UIUtils.showToastSafe(adapter.activity.getString(R.string.fail_update_cart));
    }
  }

  @Override public void successResult(BaseBean data) {
    if (isDelete) {
      adapter.removeItem(cartProduct, position);
    } else {
      // adapter.lastPosition is read when the reply arrives, so it holds the value from the most
      // recent updateCartGoods call.
      adapter.updateNum(cartProduct, adapter.lastPosition);
    }
  }
}
