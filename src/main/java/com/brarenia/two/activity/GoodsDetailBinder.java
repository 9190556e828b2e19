/*
 * Binds the goods-detail screen's views and click handlers onto a GoodsDetailActivity. The
 * constructor uses the Finder to resolve each required view by id and writes it into the
 * activity's fields. It wires six clickable views to small listeners that call back into the
 * activity. unbind undoes all of this once: it nulls every field it set, detaches the listeners
 * and drops the target. A second unbind call throws.
 */
package com.brarenia.two.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brarenia.two.R;
import com.brarenia.two.widget.ScrollViewContainer;
import com.brarenia.two.widget.autoscrollviewpager.AutoScrollViewPager;
import com.brarenia.two.widget.autoscrollviewpager.CirclePageIndicator;

/**
 * The activity type is a generic parameter, so subclasses of GoodsDetailActivity can reuse the
 * same binding.
 */
public class GoodsDetailBinder<T extends GoodsDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * The six view fields keep only the views that received click listeners, so unbind can detach
   * each listener. Other views are reachable only through the target.
   */
  private View choiceGoodsView;

  private View textInfoView;

  private View imgInfoView;

  private View toVideoView;

  private View toCartView;

  private View shareProductView;

  /**
   * Every lookup is a required one, so a layout missing any of these ids, or holding the wrong
   * view type, fails here. The quoted string names the field or method for that error message.
   */
  public GoodsDetailBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: looked up, stored in its private field, then given its
    // listener.
    View view;
    target.mAspAdv = finder.findRequiredViewAsType(source, R.id.asp_adv, "field 'mAspAdv'", AutoScrollViewPager.class);
    target.mAspIndicator = finder.findRequiredViewAsType(source, R.id.asp_indicator, "field 'mAspIndicator'", CirclePageIndicator.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStock = finder.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvMPrice = finder.findRequiredViewAsType(source, R.id.tv_m_price, "field 'mTvMPrice'", TextView.class);
    target.mTvGoodsSmallTitle = finder.findRequiredViewAsType(source, R.id.tv_goods_small_title, "field 'mTvGoodsSmallTitle'", TextView.class);
    target.mWvGoodsDetail = finder.findRequiredViewAsType(source, R.id.wv_goods_detail, "field 'mWvGoodsDetail'", WebView.class);
    target.mSvcContainer = finder.findRequiredViewAsType(source, R.id.svc_container, "field 'mSvcContainer'", ScrollViewContainer.class);
    target.mLlTitelContainer = finder.findRequiredViewAsType(source, R.id.ll_titel_container, "field 'mLlTitelContainer'", LinearLayout.class);
    // These two are bound as plain View, so no cast is applied.
    target.mViewImgLine = finder.findRequiredView(source, R.id.view_img_line, "field 'mViewImgLine'");
    target.mViewTextLine = finder.findRequiredView(source, R.id.view_text_line, "field 'mViewTextLine'");
    target.mLlImgContainer = finder.findRequiredViewAsType(source, R.id.ll_img_container, "field 'mLlImgContainer'", LinearLayout.class);
    target.mLlHintContainer = finder.findRequiredViewAsType(source, R.id.ll_hint_container, "field 'mLlHintContainer'", LinearLayout.class);
    target.mLlTopAddContainer = finder.findRequiredViewAsType(source, R.id.ll_top_add_container, "field 'mLlTopAddContainer'", LinearLayout.class);
    target.mBtAdd2CartBottom = finder.findRequiredViewAsType(source, R.id.bt_add_2cart_bottom, "field 'mBtAdd2CartBottom'", Button.class);
    target.mLlQgContainer = finder.findRequiredViewAsType(source, R.id.ll_qg_container, "field 'mLlQgContainer'", LinearLayout.class);
    target.mTvClockInfo = finder.findRequiredViewAsType(source, R.id.tv_clock_info, "field 'mTvClockInfo'", TextView.class);
    target.mTvClockTime = finder.findRequiredViewAsType(source, R.id.tv_clock_time, "field 'mTvClockTime'", TextView.class);
    target.mLlChioseLayout = finder.findRequiredViewAsType(source, R.id.ll_chiose_layout, "field 'mLlChioseLayout'", LinearLayout.class);
    target.mInnerPop = finder.findRequiredViewAsType(source, R.id.inner_pop, "field 'mInnerPop'", RelativeLayout.class);
    target.mTvCartNum = finder.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'mTvCartNum'", TextView.class);
    target.mIvSkuShowImg = finder.findRequiredViewAsType(source, R.id.iv_sku_show_img, "field 'mIvSkuShowImg'", ImageView.class);
    target.mTvSkuPrice = finder.findRequiredViewAsType(source, R.id.tv_sku_price, "field 'mTvSkuPrice'", TextView.class);
    target.mTvSkuShowSku = finder.findRequiredViewAsType(source, R.id.tv_sku_show_sku, "field 'mTvSkuShowSku'", TextView.class);
    target.mTvshipAddres = finder.findRequiredViewAsType(source, R.id.tv_shipAddres, "field 'mTvshipAddres'", TextView.class);
    // choiceContainer is both a field and a click target, so the raw view is fetched once. It is
    // then cast for the field and kept uncast for the listener.
    view = finder.findRequiredView(source, R.id.choiceContainer, "field 'choiceContainer' and method 'choiceGoods'");
    target.choiceContainer = finder.castView(view, R.id.choiceContainer, "field 'choiceContainer'", LinearLayout.class);
    this.choiceGoodsView = view;
    view.setOnClickListener(new ChoiceGoodsClickListener(this, target));
    target.mTvchoice = finder.findRequiredViewAsType(source, R.id.tv_choice, "field 'mTvchoice'", TextView.class);
    target.mRlTitleBarAll = finder.findRequiredViewAsType(source, R.id.rl_title_bar_all, "field 'mRlTitleBarAll'", RelativeLayout.class);
    // The five views from here on are bound only for clicks, so no activity field receives them.
    view = finder.findRequiredView(source, R.id.view_text_container, "method 'textInfoClick'");
    this.textInfoView = view;
    view.setOnClickListener(new TextInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.view_img_container, "method 'imgInfoClick'");
    this.imgInfoView = view;
    view.setOnClickListener(new ImgInfoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_to_video, "method 'toVideo'");
    this.toVideoView = view;
    view.setOnClickListener(new VideoClickListener(this, target));
    // Each listener gets this binder and the target, so the view holds a path to the activity
    // until unbind clears the listener.
    view = finder.findRequiredView(source, R.id.iv_to_cart, "method 'toCart'");
    this.toCartView = view;
    view.setOnClickListener(new CartClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_share, "method 'shareProduct'");
    this.shareProductView = view;
    view.setOnClickListener(new ShareClickListener(this, target));
  }

  /**
   * Must run at most once per binder, and only after the constructor has finished.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards repeat calls: after the first unbind, target is null and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is nulled, so the activity keeps no references to the
    // views.
    target.mAspAdv = null;
    target.mAspIndicator = null;
    target.mTvTitle = null;
    target.mTvStock = null;
    target.mTvPrice = null;
    target.mTvMPrice = null;
    target.mTvGoodsSmallTitle = null;
    target.mWvGoodsDetail = null;
    target.mSvcContainer = null;
    target.mLlTitelContainer = null;
    target.mViewImgLine = null;
    target.mViewTextLine = null;
    target.mLlImgContainer = null;
    target.mLlHintContainer = null;
    target.mLlTopAddContainer = null;
    target.mBtAdd2CartBottom = null;
    target.mLlQgContainer = null;
    target.mTvClockInfo = null;
    target.mTvClockTime = null;
    target.mLlChioseLayout = null;
    target.mInnerPop = null;
    target.mTvCartNum = null;
    target.mIvSkuShowImg = null;
    target.mTvSkuPrice = null;
    target.mTvSkuShowSku = null;
    target.mTvshipAddres = null;
    target.choiceContainer = null;
    target.mTvchoice = null;
    target.mRlTitleBarAll = null;

    // Clearing each listener breaks the link from the view back to the binder and activity.
    // Nulling the field then lets the binder drop the view.
    this.choiceGoodsView.setOnClickListener(null);
    this.choiceGoodsView = null;
    this.textInfoView.setOnClickListener(null);
    this.textInfoView = null;
    this.imgInfoView.setOnClickListener(null);
    this.imgInfoView = null;
    this.toVideoView.setOnClickListener(null);
    this.toVideoView = null;
    this.toCartView.setOnClickListener(null);
    this.toCartView = null;
    this.shareProductView.setOnClickListener(null);
    this.shareProductView = null;

    // Done last, so a throw part way through leaves target set.
    this.target = null;
  }
}
