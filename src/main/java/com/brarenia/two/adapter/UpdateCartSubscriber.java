package com.brarenia.two.adapter;

import com.brarenia.two.R;
import com.brarenia.two.bean.CartProductList;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.retrofit2.BaseBean;
import com.brarenia.two.utils.retrofit2.MySubscriber;

/**
 * Handles a cart reply. On success, a delete removes the row; otherwise the quantity this request
 * sent (position) is applied, so quick edits on two rows each keep their own number. On failure,
 * only a toast is shown and local state stays as it was.
 */
class UpdateCartSubscriber extends MySubscriber<BaseBean> {
  final CartAdapter adapter;
  final boolean isDelete;
  final CartProductList cartProduct;
  final int position;

  UpdateCartSubscriber(CartAdapter adapter, boolean isDelete, CartProductList cartProduct,
      int position) {
    this.adapter = adapter;
    this.isDelete = isDelete;
    this.cartProduct = cartProduct;
    this.position = position;
  }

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
      adapter.updateNum(cartProduct, position);
    }
  }
}
