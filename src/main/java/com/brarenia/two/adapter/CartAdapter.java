/*
 * Binds the caller's cart list to recycled row views and sends row actions to the server, changing
 * local state only after a reply arrives. Each getView fills a CartViewHolder and attaches
 * listener objects that hold this adapter and the row's item. A quantity tap goes through
 * changeCount to updateCartGoods, which posts a request. The reply's subscriber then calls
 * updateNum or removeItem. Totals, free shipping, the check-all box and the empty view belong to
 * CartActivity, so each local change calls back into the activity before notifyDataSetChanged
 * redraws the list.
 */
package com.brarenia.two.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarenia.two.R;
import com.brarenia.two.activity.CartActivity;
import com.brarenia.two.bean.CartProductList;
import com.brarenia.two.utils.StringUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;
import com.brarenia.two.utils.retrofit2.ApiStoresUtils;
import com.brarenia.two.utils.retrofit2.RetrofitUtils;
import com.brarenia.two.widget.swipelistview.SwipeListView;

import java.util.List;

public class CartAdapter extends BaseAdapter {
  /**
   * Held by reference and changed in place by removeItem; package-visible so
   * CartCheckClickListener can pass it to isAllChecked.
   */
  final List<CartProductList> mDatas;
  /**
   * Same object as mContext; package-visible so the listeners and subscribers can reach the
   * activity's totals, check-all box and strings.
   */
  final CartActivity activity;
  private final CartActivity mContext;
  private final LayoutInflater inflater;
  /**
   * Used only to close the swiped row once its item is removed.
   */
  private final SwipeListView swipeListView;
  /**
   * Sent as uid in every cart request body built by updateCartGoods.
   */
  private final String uid;
  /**
   * Holds the quantity last sent by updateCartGoods, not a row index. A quantity reply applies
   * the number its own request sent instead, since a second edit may have changed this one.
   */
  int lastPosition;
  /**
   * Overwritten on every getView call; the holder that belongs to each row is the one stored in
   * that row's view tag.
   */
  private CartViewHolder holder = null;
  private boolean allChecked = true;


  public CartAdapter(CartActivity context, List<CartProductList> mDatas,
      SwipeListView swipeListView, String uid) {
    this.mDatas = mDatas;
    activity = context;
    this.mContext = context;
    inflater = LayoutInflater.from(context);
    this.swipeListView = swipeListView;
    this.uid = uid;
  }

  @Override public int getCount() {
    return mDatas.size();
  }

  @Override public Object getItem(int position) {
    return mDatas.get(position);
  }

  @Override public long getItemId(int position) {
    // Ids are plain positions, so they shift when removeItem takes a row out.
    return position;
  }

  @Override public View getView(final int position, View convertView, ViewGroup parent) {
    final CartProductList cartProduct = mDatas.get(position);

    // A new row finds its child views once and stores them in the tag; a recycled row reads them
    // back from its tag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_cart_product, null);
      holder = new CartViewHolder();
      holder.productImage = (ImageView) convertView.findViewById(R.id.product_image);
      holder.countLabelText = (TextView) convertView.findViewById(R.id.count_label);
      holder.priceText = (TextView) convertView.findViewById(R.id.price_text);
      holder.nameText = (TextView) convertView.findViewById(R.id.name_text);
      holder.countText = (TextView) convertView.findViewById(R.id.count_text);
      holder.numberLayout = (RelativeLayout) convertView.findViewById(R.id.number_layout);
      holder.plusButton = (Button) convertView.findViewById(R.id.plus_button);
      holder.minusButton = (Button) convertView.findViewById(R.id.minus_button);
      holder.checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
      holder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
      holder.infoText = (TextView) convertView.findViewById(R.id.info_text);
      holder.quantityLayout = (RelativeLayout) convertView.findViewById(R.id.quantity_layout);
      holder.outOfStockText = (TextView) convertView.findViewById(R.id.out_of_stock_text);
      holder.divider = convertView.findViewById(R.id.divider);
      holder.deleteLayout = (RelativeLayout) convertView.findViewById(R.id.delete_layout);
      holder.expandLayout = (RelativeLayout) convertView.findViewById(R.id.expand_layout);
      holder.deleteButtonLayout =
          (RelativeLayout) convertView.findViewById(R.id.delete_button_layout);
      holder.plusLayout = (LinearLayout) convertView.findViewById(R.id.plus_layout);
      holder.minusLayout = (LinearLayout) convertView.findViewById(R.id.minus_layout);
      holder.plusIcon = (ImageView) convertView.findViewById(R.id.plus_icon);
      holder.minusIcon = (ImageView) convertView.findViewById(R.id.minus_icon);
      holder.quantityText = (TextView) convertView.findViewById(R.id.quantity_text);
      convertView.setTag(holder);
    } else {
      holder = (CartViewHolder) convertView.getTag();
    }

    // The plus icon is marked selected on every bind, and the minus icon is never touched here.
    holder.plusIcon.setSelected(true);
    holder.nameText.setText(cartProduct.pName);
    // The same pNum is shown in three places; for example, pNum 3 shows "x 3", "3" and "3".
    holder.countLabelText.setText("x " + String.valueOf(cartProduct.pNum));
    holder.countText.setText(String.valueOf(cartProduct.pNum));
    holder.quantityText.setText(String.valueOf(cartProduct.pNum));
    // The price is formatted by StringUtils.getDecimal and shown after a fixed prefix character.
    holder.priceText.setText("\uffe5" + StringUtils.getDecimal(cartProduct.pPrice));

    // isOpenAll is set for every row at once by setAllChecked and controls whether expandLayout
    // shows.
    if (cartProduct.isOpenAll) {
      holder.expandLayout.setVisibility(View.VISIBLE);
    } else {
      holder.expandLayout.setVisibility(View.GONE);
    }

    GlideImageLoader loader = new GlideImageLoader.Builder().url(cartProduct.pImgUrl)
        .imgView(holder.productImage)
        .placeHolder(R.mipmap.default_image)
        .build();
    // The image is requested again on each bind, and the placeholder shows until it loads.
    ImageLoaderUtil.getInstance().loadImage(mContext, loader);

    holder.infoText.setText(cartProduct.pInfo);
    // The box only mirrors the model. Taps on itemLayout change isChecked through
    // CartCheckClickListener, and this adapter puts no listener on the box itself.
    holder.checkBox.setChecked(cartProduct.isChecked);

    // proStatus 0 shows the sold-out label, hides the quantity controls and makes the row and
    // buttons unclickable. proStatus 1 shows the controls and attaches listeners. Any other value
    // changes none of these views.
    if (cartProduct.proStatus == 0) {
      holder.outOfStockText.setVisibility(View.VISIBLE);
      holder.quantityLayout.setVisibility(View.GONE);
      holder.divider.setBackgroundColor(UIUtils.getColor(R.color.white_bg_b5));
      holder.itemLayout.setClickable(false);
      holder.plusButton.setClickable(false);
      holder.minusButton.setClickable(false);
    } else if (cartProduct.proStatus == 1) {
      holder.outOfStockText.setVisibility(View.GONE);
      holder.quantityLayout.setVisibility(View.VISIBLE);
      holder.divider.setBackgroundColor(UIUtils.getColor(R.color.divider_gray_light));

      //单个商品项被点击
      holder.itemLayout.setOnClickListener(new CartCheckClickListener(this, cartProduct));
      //点击+按钮
      holder.plusButton.setOnClickListener(new IncreaseClickListener(this, cartProduct));
      //点击-按钮
      holder.minusButton.setOnClickListener(new DecreaseClickListener(this, cartProduct));
      //点击商品数l
      holder.minusLayout.setOnClickListener(new DecreaseRowClickListener(this, cartProduct));
      //点击商品数r
      holder.plusLayout.setOnClickListener(new IncreaseRowClickListener(this, cartProduct));
    }

    // A tap on deleteLayout opens the goods detail screen for this row.
    holder.deleteLayout.setOnClickListener(new GoodsDetailClickListener(this, cartProduct));

    // numberLayout and deleteButtonLayout both send a delete request, and each captures the row
    // position at bind time for removeItem.
    holder.numberLayout.setOnClickListener(
        new DeleteRowClickListener(this, cartProduct, position));

    holder.deleteButtonLayout.setOnClickListener(
        new DeleteButtonClickListener(this, cartProduct, position));

    return convertView;
  }




  //移除一个item,更新适配器等
   void removeItem(CartProductList cartProduct, int position) {
    // Runs after the server confirms a delete. The item is removed by object, not by index, and
    // position is used only to close the swipe animation.
    mDatas.remove(cartProduct);

    swipeListView.closeAnimate(position);
    activity.updateEmptyView(mDatas);

    // Only in-stock rows are in the running total, so the row's amount is subtracted. For example,
    // pNum 2 at a price of 15.5 lowers the total by 31.
    if (cartProduct.proStatus == 1) {
      activity.setTotalPrice(activity.getTotalPrice() - cartProduct.pNum * cartProduct.pPrice);
    }

    // Free shipping is recomputed only if the removed row counted toward it, which means it was
    // checked.
    if (cartProduct.isChecked) {
      activity.updateFreeShipping();
    }
    activity.updateTotalPrice();

    // This must come last so the list redraws from the shortened data and the updated totals.
    notifyDataSetChanged();
  }

   /**
    * Has two modes. With isDelete, position is ignored in the body and pos is the row index passed
    * to removeItem. Otherwise position is the new quantity, and pos is not used. In both modes,
    * position is stored in lastPosition first.
    */
   final void updateCartGoods(CartProductList cartProduct, int position, final boolean isDelete,
      final int pos) {
    lastPosition = position;
    if (isDelete) {//删除
      // Builds the body by concatenation; for example, uid "u1" and pId 7 give
      // {uid:"u1",pids:"7"}.
      String s = "{uid:" + "\"" + uid + "\",pids:" + "\"" + cartProduct.pId + "\"}";
      RetrofitUtils.postJsonData(mContext,
          ApiStoresUtils.getInstance().delCartGoods(ApiStoresUtils.getRequestBody(s)),
          new DeleteCartSubscriber(this, isDelete, cartProduct, pos));
    } else {//加减
      // The quantity is sent as a quoted string; for example, pId 7 set to 4 gives
      // {uid:"u1",pid:"7",num:"4"}.
      String s = "{uid:" + "\"" + uid + "\",pid:" + "\"" + cartProduct.pId + "\"" + ",num:" + "\""
          + position + "\"}";
      RetrofitUtils.postJsonData(mContext,
          ApiStoresUtils.getInstance().addCartGoods(ApiStoresUtils.getRequestBody(s)),
          new UpdateCartSubscriber(this, isDelete, cartProduct, position));
    }
  }

  //改变数量
  void changeCount(CartProductList cartProduct, boolean isAdd) {
    // Works out the target count without changing pNum, which changes only when the reply reaches
    // updateNum. For example, pNum 3 with isAdd sends 4. A decrease at 1 shows a toast and sends
    // nothing.
    int num = cartProduct.pNum;
    if (isAdd) {//加
      num++;
    } else {
      if (num == 1) {//减不了了
        UIUtils.showToastSafe("只剩下一个商品不能在减了", 2);
        return;
      } else {//减
        num--;
      }
    }
    updateCartGoods(cartProduct, num, false, 0);
  }

  //判断是否全部选中
   boolean isAllChecked(List<CartProductList> mDatas) {
    // Returns true when every row with proStatus 1 is checked. Rows with any other status are
    // ignored, and an empty list gives true.
    boolean isAllChecked = true;
    for (int i = 0; i < mDatas.size(); i++) {
      CartProductList cartProduct = mDatas.get(i);
      if (cartProduct.proStatus == 1 && !cartProduct.isChecked) {
        isAllChecked = false;
        break;
      }
    }
    return isAllChecked;
  }

   /**
    * position is the count the request sent. For example, 4 sets pNum to 4.
    */
   final void updateNum(CartProductList cartProduct, int position) {
    cartProduct.pNum = position;
    // The total is recomputed only after pNum holds the new count. Free shipping is refreshed only
    // for checked rows.
    activity.updateTotalPrice();
    if (cartProduct.isChecked) {
      activity.updateFreeShipping();
    }
    notifyDataSetChanged();
  }

  //遍历数据,全部设置展开状态
  public void setAllChecked(Boolean isCheck) {
    // Sets isOpenAll, not isChecked, on every row, and either branch assigns the same value. A
    // null isCheck throws NullPointerException when it is unboxed.
    if (isCheck) {
      for (int i = 0; i < mDatas.size(); i++) {
        mDatas.get(i).isOpenAll = isCheck;
      }
    } else {
      for (int i = 0; i < mDatas.size(); i++) {
        mDatas.get(i).isOpenAll = isCheck;
      }
    }
    notifyDataSetChanged();
  }
}
