/*
 * Handles taps on the row's minus layout, just as DecreaseClickListener handles the minus button.
 * A count of 1 shows a toast, and any other count asks changeCount to decrease by one.
 */
package com.brarenia.two.adapter;

import android.view.View;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.bean.CartProductList;
import com.brarenia.two.utils.UIUtils;

class DecreaseRowClickListener implements View.OnClickListener {
  final CartAdapter adapter;
  final CartProductList cartProduct;

  DecreaseRowClickListener(CartAdapter adapter, CartProductList cartProduct) {
    this.adapter = adapter;
    this.cartProduct = cartProduct;
  }

  @Override public void onClick(View v) {
    LogUtils.e("--pd.pNum2:" + cartProduct.pNum);
    if (cartProduct.pNum != 1) {
      adapter.changeCount(cartProduct, false);
    } else {
      UIUtils.showToastSafe("只剩下一个商品不能在减了", 2);
    }
  }
}
