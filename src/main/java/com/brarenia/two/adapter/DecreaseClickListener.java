/*
 * Handles the minus button. A count other than 1 goes to changeCount as a decrease, which posts a
 * request. A count of 1 only shows a toast.
 */
package com.brarenia.two.adapter;

import android.view.View;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.bean.CartProductList;
import com.brarenia.two.utils.UIUtils;

class DecreaseClickListener implements View.OnClickListener {
  final CartAdapter adapter;
  final CartProductList cartProduct;

  DecreaseClickListener(CartAdapter adapter, CartProductList cartProduct) {
    this.adapter = adapter;
    this.cartProduct = cartProduct;
  }

  @Override public void onClick(View v) {
    LogUtils.e("--pd.pNum2:" + cartProduct.pNum);
    // The same check is repeated inside changeCount, so the toast shows here and no request is
    // sent.
    if (cartProduct.pNum != 1) {
      adapter.changeCount(cartProduct, false);
    } else {
      UIUtils.showToastSafe("只剩下一个商品不能在减了", 2);
    }
  }
}
