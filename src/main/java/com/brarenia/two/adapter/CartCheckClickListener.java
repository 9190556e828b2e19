/*
 * Flips a row's checked flag when its item area is tapped. It then brings the activity's check-all
 * box, free-shipping state and total in line, and redraws the list.
 */
package com.brarenia.two.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.lidroid.xutils.util.LogUtils;
import com.brarenia.two.bean.CartProductList;

class CartCheckClickListener implements View.OnClickListener {
  final CartAdapter adapter;
  final CartProductList cartProduct;

  CartCheckClickListener(CartAdapter adapter, CartProductList cartProduct) {
    this.adapter = adapter;
    this.cartProduct = cartProduct;
  }

  @Override public void onClick(View v) {
    LogUtils.e("点击了扩大圈条目:" + cartProduct.isChecked);
    // Only the model flag changes here; the row's checkbox shows the new state after
    // notifyDataSetChanged.
    cartProduct.isChecked = !cartProduct.isChecked;

    //改变全选框状态
    CheckBox checkAll = adapter.activity.getCheckAll();
    adapter.activity.updateFreeShipping();
    // Checking a row turns check-all on only if no in-stock row is left unchecked. Unchecking any
    // row always turns check-all off.
    if (cartProduct.isChecked) {
      if (adapter.isAllChecked(adapter.mDatas)) {
        com.brarenia.two.utils.LogUtils.i(
            "--invalidCheckedState(mDatas):" + adapter.isAllChecked(adapter.mDatas));
        checkAll.setChecked(true);
        LogUtils.e("所有商品都选中了,勾选全选按钮");
      }
    } else {
      checkAll.setChecked(false);
      LogUtils.e("有商品是非选中状态,取消全选");
    }
    adapter.activity.updateTotalPrice();
    adapter.notifyDataSetChanged();
  }
}
