/*
 * Caches the child views of one cart row. CartAdapter.getView finds them once per inflated row and
 * stores this object as the view's tag.
 */
package com.brarenia.two.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class CartViewHolder {
  ImageView productImage;
  TextView countLabelText;
  TextView priceText;
  TextView nameText;
  TextView countText;
  RelativeLayout numberLayout;//点击可删除商品的条目
  Button plusButton;//+
  Button minusButton;//-
  CheckBox checkBox;//选中标记
  RelativeLayout itemLayout;//单个条目
  TextView infoText;//商品信息文字
  /**
   * Hidden for sold-out rows (proStatus 0), along with the plus and minus controls inside it.
   */
  RelativeLayout quantityLayout;
  TextView outOfStockText;//售完了
  View divider;
  RelativeLayout deleteLayout;//点击查看商品详细
  RelativeLayout expandLayout;//展开时可见
  RelativeLayout deleteButtonLayout;//点击可删除商品的条目2
  /**
   * Both row layouts change the count through changeCount, like the plus and minus buttons.
   */
  LinearLayout plusLayout;
  LinearLayout minusLayout;
  ImageView plusIcon;
  ImageView minusIcon;
  TextView quantityText;//侧面数量
}
