/*
 * Shows one product's detail page and lets the user pick a variant, set a quantity, add the item
 * to the cart or buy it directly. initView reads the product id from the intent, sets up the
 * pop-up choice panel, listeners, WebView and animations, and initData posts the pid and uid for
 * the product's details. loadingSuccess passes goodsDetail to fillData, which renders every part
 * of the page, including a flash-sale countdown. Tapping a variant tag calls changePid, which
 * swaps pid and reruns initData, so the whole page is fetched and drawn again for that variant.
 * pid, quantity, stockNum, choiceOpen and the countdown fields are shared between the click
 * handlers and the render methods.
 */
package com.brarenia.two.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.brarenia.two.R;
import com.brarenia.two.base.BaseActivity;
import com.brarenia.two.bean.BaseBean;
import com.brarenia.two.bean.CartProductList;
import com.brarenia.two.bean.GoodsDetailBean;
import com.brarenia.two.utils.DateUtils;
import com.brarenia.two.utils.DialogUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.ScreenUtils;
import com.brarenia.two.utils.TeachMaskUtils;
import com.brarenia.two.utils.UIUtils;
import com.brarenia.two.utils.glideLoaderUtil.GlideImageLoader;
import com.brarenia.two.utils.glideLoaderUtil.ImageLoaderUtil;
import com.brarenia.two.utils.retrofit2.ApiStoresUtils;
import com.brarenia.two.utils.retrofit2.RetrofitUtils;
import com.brarenia.two.widget.LoadingPage;
import com.brarenia.two.widget.ScrollViewContainer;
import com.brarenia.two.widget.autoscrollviewpager.AutoScrollViewPager;
import com.brarenia.two.widget.autoscrollviewpager.CirclePageIndicator;
import com.brarenia.two.widget.view.FlowLayout;
import com.brarenia.two.widget.youku.WebPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The loaded product that fillData renders and that the purchase, share and video handlers
     * read; loadingSuccess hands this object to fillData.
     */
    GoodsDetailBean.Data goodsDetail;
    /**
     * Count chosen in the pop-up panel, sent as "number" by addToCart. It starts at 1, changePid
     * resets it to 1, and the plus and minus handlers keep it between 0 and stockNum.
     */
    int quantity = 1;
    /**
     * Flash-sale phase set by startCountdown: 0 not started, 1 running, 2 ended.
     */
    int activityState = 0;
    /**
     * Milliseconds still shown by countdownTask, which takes away 1000 per tick. It stays 0 until
     * startCountdown sets it, and onBuyClick only lets a flash sale reach the order page while it
     * is not exactly 0.
     */
    long countdownMillis = 0;
    /**
     * Set to true when startCountdown posts the timer and to false in onDestroy.
     */
    boolean countdownRunning = false;
    /**
     * True while the choice layer is open. back() and toCart do nothing while it is set, and
     * onBackPressed closes the panel instead of finishing.
     */
    boolean choiceOpen;

    /**
     * Copied from data.StockNum in fillData; the upper bound the plus handler uses for quantity.
     */
    int stockNum;

    /**
     * Id of the product variant now shown, first read from the intent extra "pid". It is sent with
     * every request and compared with each SkuValue.PId to find the selected values.
     */
    private String pid;
    private Animation showAnim;
    private Animation hideAnim;
    private Animation popShowAnim;
    private Animation popHideAnim;

    /**
     * Views inside the pop-up panel, looked up once in initPopViews; fillData and the SKU handlers
     * need them before any data is drawn.
     */
    private LinearLayout skuContainer;
    private LinearLayout minusLayout;
    private LinearLayout plusLayout;
    private Button popBuyButton;
    TextView quantityText;
    ImageView minusIcon, plusIcon;


    @BindView(R.id.rl_title_bar_all)
    RelativeLayout mRlTitleBarAll;

    /**
     * 轮播图上面显示的
     */
    @BindView(R.id.asp_adv)
    AutoScrollViewPager mAspAdv;
    @BindView(R.id.titles)
    CirclePageIndicator mAspIndicator;

    @BindView(R.id.ll_qgContainer)
    LinearLayout mLlQgContainer;
    @BindView(R.id.tv_clockInfo)
    TextView mTvClockInfo;
    @BindView(R.id.tv_clockTime)
    TextView mTvClockTime;
    @BindView(R.id.ll_topAddContainer)
    LinearLayout mLlTopAddContainer;
    @BindView(R.id.tv_goodsSmallTitle)
    TextView mTvGoodsSmallTitle;

    @BindView(R.id.choiceContainer)
    LinearLayout choiceContainer;

    @BindView(R.id.ll_imgContainer)
    LinearLayout mLlImgContainer;

    @BindView(R.id.ll_hintContainer)
    LinearLayout mLlHintContainer;

    /**
     * 图文详情分页箭头
     */
    @BindView(R.id.view_imgLine)
    View mViewImgLine;

    @BindView(R.id.view_textLine)
    View mViewTextLine;

    /**
     * 底部相关
     */
    @BindView(R.id.ll_addContainer)
    LinearLayout mLlTitelContainer;
    @BindView(R.id.bt_add2Cart_bottom)
    Button mBtAdd2CartBottom;

    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_stock)
    TextView mTvStock;
    @BindView(R.id.tv_mPrice)
    TextView mTvMPrice;
    @BindView(R.id.tv_shipAddres)
    TextView mTvshipAddres;

    @BindView(R.id.tv_choice)
    TextView mTvchoice;

    @BindView(R.id.wv_goodsDetail)
    WebView mWvGoodsDetail;

    /**
     * 滚动容器
     */
    @BindView(R.id.svc_container)
    ScrollViewContainer mSvcContainer;

    /**
    * 轮播图上的标题
    * */
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.inner_pop)
    RelativeLayout mInnerPop;

    @BindView(R.id.tv_cartNum)
    TextView mTvCartNum;
    @BindView(R.id.ll_chioseLayout)
    LinearLayout mLlChioseLayout;

    /**
     * Wraps the description fragment in a page whose viewport meta tag fits the device width and
     * turns off zoom. Its img rule caps images at 100% width so wide pictures shrink to the
     * screen.
     */
    private String buildHtml(String conText) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String foot = "</body></html>";
        return head + conText + foot;
    }

    /**
     * Slide-in and slide-out animations for the choice layer, used by setChoiceVisibility.
     */
    private void initAnimations() {
        showAnim = AnimationUtils.loadAnimation(this, R.anim.choose_in_from_bottom);
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.choose_out_to_bottom_out);

    }

    /**
    * 商品详情底部的加入购物车按钮
    * */
    private void onBuyClick(View view) {
        // The action is chosen from the button's current text, which applySaleProperty and
        // startCountdown set, so the same method serves both the bottom button and the panel's
        // popBuyButton.
        Button btn = (Button) view;
        String text = btn.getText().toString();
        LogUtils.e("click Text:" + text);
        if (text.equals(UIUtils.getString(R.string.buy_now))) {
            LogUtils.e("点击立即购买按钮!");
            // When logged out, both purchase paths open the login screen and nothing else.
            if (!mBaseApp.getUserLoginState()) {
                LogUtils.e("用户没有登录");
                startActivity(new Intent(this, LoginActivity.class));
                LogUtils.e("用户还没有登陆!,跳转登陆界面");
            } else {
                LogUtils.e("SaleProperty: " + goodsDetail.SaleProperty);
                // A SaleProperty of 2 is the bundle product. With an empty SKU list (or from the
                // panel's button) it goes straight to the order page; else the panel opens first.
                if (goodsDetail.SaleProperty == 2) {
                    LogUtils.e("套餐的立即购买!");
                    if (goodsDetail.SkuInfoArray != null) {
                        if (goodsDetail.SkuInfoArray.isEmpty() || view == popBuyButton) {
                            LogUtils.e("套餐商品sku为空,直接进入下单页面");
                            goToConfirmOrder();
                        } else {
                            setChoiceVisibility(mLlChioseLayout, 0);
                            showChoicePanel();
                        }
                    } else {
                        LogUtils.e("宅配套餐的infoarray为空!");
                    }
                } else if (goodsDetail.SaleProperty == 3) {
                    if (countdownMillis != 0) {//时间到了0,活动还没有结束
                        LogUtils.e("抢购商品直接进入下单页面!");
                        goToConfirmOrder();
                    }
                }

            }
        } else if (text.equals(UIUtils.getString(R.string.add_to_cart)) || text.equals(UIUtils.getString(R.string.buy_now))) {
            LogUtils.e("点击了加入购物车");
            // A null SKU list does nothing here. An empty list, or the panel's own button, adds to
            // the cart with the current quantity.
            if (goodsDetail.SkuInfoArray != null) {
                if (goodsDetail.SkuInfoArray.isEmpty() || view == popBuyButton) {
                    LogUtils.e("sku为空,不显示sku直接加入购物车");
                    addToCart();
                } else {
                    setChoiceVisibility(mLlChioseLayout, 0);
                    showChoicePanel();
                }
            }
        }

    }

    /**
    *choice中间选择层的显示和隐藏
    * */
    private void setChoiceVisibility(View viewToToggle, int visibility) {

        switch (visibility) {
            case 0:
                viewToToggle.setVisibility(View.VISIBLE);
                viewToToggle.startAnimation(showAnim);
                viewToToggle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e("点击加入购物车层关闭");
                        hideChoicePanel();
                        setChoiceVisibility(mLlChioseLayout, 1);
                    }
                });
                choiceOpen = true;
                break;
            case 1:
                viewToToggle.setVisibility(View.GONE);
                viewToToggle.startAnimation(hideAnim);
                choiceOpen = false;
                break;
        }


    }

    /**
     * Builds one spec_layout row per SKU group, each with a FlowLayout of value tags. A tag is
     * enabled only when its State is 0, and it is selected when its PId equals pid. Because each
     * value carries the product id of its variant, tapping an enabled tag calls changePid and
     * reloads the page for that variant.
     */
    private void renderSkuList(LinearLayout container, List<GoodsDetailBean.Data.SkuInfo> skuInfos) {
        if (container != null) {
            // Clears the rows of the previous load, since fillData calls this again after every
            // changePid.
            container.removeAllViews();
        }

        LayoutInflater inflater = LayoutInflater.from(this);

        for (int i = 0; i < skuInfos.size(); i++) {
            final GoodsDetailBean.Data.SkuInfo info = skuInfos.get(i);
            final List<GoodsDetailBean.Data.SkuInfo.SkuValue> values = info.value;

            View root = View.inflate(this, R.layout.spec_layout, null);
            // -1 is MATCH_PARENT for both width and height.
            LinearLayout.LayoutParams rootlp = new LinearLayout.LayoutParams(-1, -1);
            // The first row gets only a 19dp top margin; each later row gets 11dp above and below.
            if (i == 0) {
                rootlp.topMargin = UIUtils.dip2px(19);
            } else {
                rootlp.topMargin = UIUtils.dip2px(11);
                rootlp.bottomMargin = UIUtils.dip2px(11);
            }
            root.setLayoutParams(rootlp);
            TextView title = (TextView) root.findViewById(R.id.tv_specTitle);
            title.setText(info.key);

            FlowLayout flowLayout = (FlowLayout) root.findViewById(R.id.fl_layout);
            for (int j = 0; j < values.size(); j++) {
                final GoodsDetailBean.Data.SkuInfo.SkuValue sv = values.get(j);
                TextView tv = (TextView) inflater.inflate(R.layout.spec_checkbox, flowLayout, false);
                if (sv.State == 0) {
                    tv.setEnabled(true);
                } else {
                    tv.setEnabled(false);
                }
                if (sv.PId.equals(pid)) {
                    tv.setSelected(true);
                    LogUtils.e("有默认的选中值");
                } else {
                    tv.setSelected(false);
                }
                // Disabled tags get no listener, so an unavailable variant cannot be picked.
                if (tv.isEnabled()) {
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            changePid(sv.PId);
                        }
                    });
                }

                tv.setText(sv.AttrValue);
                flowLayout.addView(tv);
            }
            assert container != null;
            container.addView(root);
        }
    }

    /**
     * Must run before fillData, because fillData sets plusIcon's image and renderSkuList fills
     * skuContainer; initView calls it before setupWebView and the rest.
     */
    private void initPopViews(RelativeLayout popLayout) {
        initPopAnimations();

        ImageView closeButton = (ImageView) popLayout.findViewById(R.id.iv_close);
        minusLayout = (LinearLayout) popLayout.findViewById(R.id.ll_popQuantityMinus);
        plusLayout = (LinearLayout) popLayout.findViewById(R.id.ll_popQuantityPlus);
        minusIcon = (ImageView) popLayout.findViewById(R.id.iv_popQuantityMinus);
        plusIcon = (ImageView) popLayout.findViewById(R.id.iv_popQuantityPlus);
        quantityText = (TextView) popLayout.findViewById(R.id.tv_popQuantity);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideChoicePanel();
            }
        });
        skuContainer = (LinearLayout) popLayout.findViewById(R.id.ll_skuContainer);
        popBuyButton = (Button) popLayout.findViewById(R.id.bt_popBuy);
        popBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBuyClick(v);
            }
        });
        // Trace with stockNum 5: each tap raises quantity by 1 and enables the minus icon.
        // Reaching 4 (stockNum - 1) greys the plus icon, a further tap still gives 5, and at 5
        // taps change nothing. Stock 0 forces quantity to 0, and stock 1 forces it to 1.
        plusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("这是加号点击！" + "商品库存:" + stockNum);
                if (goodsDetail != null) {
                    if (stockNum == 0) {//商品无库存
                        quantity = 0;
                        quantityText.setText(String.valueOf(quantity));
                        plusIcon.setImageResource(R.mipmap.plus_disabled);
                    } else if (stockNum == 1) {//商品库存只有一件
                        quantity = 1;
                        quantityText.setText(String.valueOf(quantity));
                        plusIcon.setImageResource(R.mipmap.plus_disabled);
                    } else if (quantity < stockNum) {
                        quantity = quantity + 1;
                        quantityText.setText(String.valueOf(quantity));
                        minusIcon.setImageResource(R.mipmap.minus_enabled);
                        if (stockNum == quantity || quantity == stockNum - 1) {
                            plusIcon.setImageResource(R.mipmap.plus_disabled);
                        }
                    }
                }
            }
        });

        // Lowers quantity but never below 1. Going from 2 to 1 greys minus and re-enables plus; at
        // 0 (no stock) the value stays 0.
        minusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (quantity > 2) {
                    quantity--;
                    quantityText.setText(String.valueOf(quantity));

                } else if (quantity == 2) {
                    quantity--;
                    quantityText.setText(String.valueOf(quantity));
                    minusIcon.setImageResource(R.mipmap.minus_disabled);
                    plusIcon.setImageResource(R.mipmap.plus_enabled);
                } else if (quantity == 0) {//库存为空
                    quantity = 0;
                    quantityText.setText(String.valueOf(quantity));
                    plusIcon.setImageResource(R.mipmap.plus_disabled);
                } else if (quantity == 1) {//库存数量为1
                    quantity = 1;
                    quantityText.setText(String.valueOf(quantity));
                    minusIcon.setImageResource(R.mipmap.minus_disabled);
                    if (stockNum == 1) {
                        plusIcon.setImageResource(R.mipmap.plus_disabled);
                    }
                }
            }
        });
    }

    /**
     * applySaleProperty runs first because the bottom-button text it sets decides what onBuyClick
     * and choiceGoods do later. The rest fills the text, SKU summary, banner, cart count,
     * attributes, description and SKU list from data, which loadingSuccess passes as goodsDetail,
     * so both names point to the same object.
     */
    private void fillData(GoodsDetailBean.Data data) {
        applySaleProperty(data);
        stockNum = data.StockNum;
        mTvTitle.setText(data.Name);
        mTvStock.setText(String.valueOf(data.StockNum));
        mTvPrice.setText("￥ " + data.ShopPrice);
        // With no ship address the field keeps the INVISIBLE state set in initView.
        if (TextUtils.isEmpty(goodsDetail.shipAddres) || goodsDetail.shipAddres.isEmpty()) {

        } else {
            mTvshipAddres.setVisibility(View.VISIBLE);
            mTvshipAddres.setText(data.shipAddres);
        }
        // The summary is non-empty only when pid matches at least one SKU value; otherwise the
        // choice row and the SKU text are hidden.
        if (!buildSkuText(goodsDetail).isEmpty()) {
            choiceContainer.setVisibility(View.VISIBLE);
            mTvMPrice.setText(buildSkuText(goodsDetail));
            mTvchoice.setText("已选择：“" + buildSkuText(goodsDetail) + "”");
        } else {
            choiceContainer.setVisibility(View.GONE);
            mTvMPrice.setVisibility(View.GONE);
        }
        // With stock of 0 or 1 the plus icon starts greyed, matching what the plus handler would
        // show.
        if (stockNum == 0 || stockNum == 1) {
            plusIcon.setImageResource(R.mipmap.plus_disabled);
        }
        mTvGoodsSmallTitle.setText(data.title);
        // The banner pages come from data.img.ImageArray, and this activity is passed to the
        // adapter as its listener.
        ImagePagerAdapter imgPagerAdapter = new ImagePagerAdapter(this, data.img.ImageArray, this);
        mAspAdv.setAdapter(imgPagerAdapter);

        // The indicator is tied to the pager after the adapter is set, so it shows one dot per
        // image.
        mAspIndicator.setViewPager(mAspAdv);
        mAspIndicator.setSnap(true);
        mAspIndicator.setCentered();
        mAspIndicator.setFillColor(getResources().getColor(R.color.purple));
        mAspIndicator.setPageColor(getResources().getColor(R.color.selectColor));
        mAspIndicator.setStrokeWidth();
        mAspIndicator.setRadius(UIUtils.dip2px(5));
        //未登录时不显示购物车数目
        if (!mBaseApp.getUserLoginState()) {
            mTvCartNum.setText("");
        } else {
            mTvCartNum.setText(String.valueOf(goodsDetail.cartNumber));
        }

        LogUtils.e("data.Desciption:" + data.Description);
        LogUtils.e("attrList" + data.goodsAttributeList);
        LogUtils.e("VideoId" + data.VideoId);
        LogUtils.e("data.goodsAttributeList:" + data.goodsAttributeList);
        renderAttrList(data.goodsAttributeList);

        if (mWvGoodsDetail != null) {
            // The HTML is loaded as UTF-8 with no base URL so Chinese text shows correctly.
            mWvGoodsDetail.loadDataWithBaseURL(null, buildHtml(data.Description), "text/html", "UTF-8", null);
        }
        loadSkuPreview(data);
        renderSkuList(skuContainer, goodsDetail.SkuInfoArray);


    }

    /**
     * Each attribute becomes a row with its key between bars and its values beside it. Rows are
     * inserted from index 1, so the container's first child stays at the top.
     */
    private void renderAttrList(List<GoodsDetailBean.Data.AttrList> attrLists) {
        // The rows of an earlier load (another SKU) go first, so each attribute shows once.
        mLlHintContainer.removeViews(1, mLlHintContainer.getChildCount() - 1);
        for (int i = 0; i < attrLists.size(); i++) {
            GoodsDetailBean.Data.AttrList item = attrLists.get(i);
            View root = View.inflate(getApplicationContext(), R.layout.attr_hint_item, null);
            TextView hintTitle = (TextView) root.findViewById(R.id.attrTitle);
            TextView hintText = (TextView) root.findViewById(R.id.attrText);
            hintTitle.setText("|  " + item.key + "  |");
            hintText.setText(item.values);
            mLlHintContainer.addView(root, i + 1);
        }

    }

    /**
     * 获取商品详情的sku信息,比如,红色,100g
     */
    private String buildSkuText(GoodsDetailBean.Data data) {
        String conText = "";
        List<GoodsDetailBean.Data.SkuInfo> innerSkuInfos = data.SkuInfoArray;
        for (int i = 0; i < innerSkuInfos.size(); i++) {
            GoodsDetailBean.Data.SkuInfo info = innerSkuInfos.get(i);
            final List<GoodsDetailBean.Data.SkuInfo.SkuValue> values = info.value;

            for (int j = 0; j < values.size(); j++) {
                GoodsDetailBean.Data.SkuInfo.SkuValue sv = values.get(j);
                if (sv.PId.equals(pid)) {
                    if (i == 0) {
                        conText += sv.AttrValue;

                    } else {
                        conText += " / " + sv.AttrValue;
                    }
                }
            }
        }
        LogUtils.e("拼接的sku信息:" + conText);
        return conText;

    }


    /**
    *点击加入购物车
    * */
    final void addToCart() {
        if (!mBaseApp.getUserLoginState()) {
            startActivity(new Intent(this, LoginActivity.class));
            LogUtils.e("用户还没有登陆!,跳转登陆界面");
        } else {
            JsonObject body = new JsonObject();
            body.addProperty("uid", String.valueOf(uid));
            body.addProperty("pid", String.valueOf(pid));
            body.addProperty("number", String.valueOf(quantity));
            String loadJsonString = body.toString();
            RetrofitUtils.postJsonData(GoodsDetailActivity.this,
                    ApiStoresUtils.getInstance().postGoods2Net(ApiStoresUtils.getRequestBody(loadJsonString)),
                    new AddToCartCallback(this));

        }

    }

    /**
     * Updates both the loaded object's Pid and the field, then reloads everything through
     * initData. This is why renderSkuList, renderAttrList and startCountdown clear what an earlier
     * load left behind.
     */
    void changePid(String targetPid) {
        goodsDetail.Pid = targetPid;
        pid = targetPid;
        quantity = 1;
        quantityText.setText(String.valueOf(quantity));

        initData();
    }

    /**
     * Fade animations for the inner pop-up, used by showChoicePanel and hideChoicePanel.
     */
    private void initPopAnimations() {
        popShowAnim = AnimationUtils.loadAnimation(this, R.anim.lightbox_fade_in);
        popHideAnim = AnimationUtils.loadAnimation(this, R.anim.lightbox_fade_out);
    }

    /**
     * Fills the panel header with the variant image, price and the same summary text buildSkuText
     * builds.
     */
    private void loadSkuPreview(GoodsDetailBean.Data data) {
        GlideImageLoader build = new GlideImageLoader.Builder()
                .url(data.img.showimg)
                .imgView(mIvSkuShowImg)
                .build();
        ImageLoaderUtil.getInstance().loadImage(GoodsDetailActivity.this, build);

        mTvSkuPrice.setText("￥" + data.ShopPrice);
        mTvSkuShowSku.setText("已选:" + buildSkuText(data));
    }

    @BindView(R.id.iv_skuShowImg)
    ImageView mIvSkuShowImg;

    @BindView(R.id.tv_skuPrice)
    TextView mTvSkuPrice;
    @BindView(R.id.tv_skuShowSku)
    TextView mTvSkuShowSku;

    /**
     * 显示选择层
     */
    private void showChoicePanel() {
        setChoiceVisibility(mLlChioseLayout, 0);
        mInnerPop.setVisibility(View.VISIBLE);
        mInnerPop.startAnimation(popShowAnim);


    }


    /**
     * The checks run in order and each can overwrite the last one's button text: sale type first,
     * then zero stock, then State 1 (ended). Example: a flash sale (3) with StockNum 0 first runs
     * startCountdown, then shows the sold-out text, becomes unclickable and hides the countdown
     * bar. setClickable(true) at the start undoes a lock left by an earlier load.
     */
    private void applySaleProperty(GoodsDetailBean.Data data) {
        mBtAdd2CartBottom.setClickable(true);
        if (data.SaleProperty == 1) {
            mLlQgContainer.setVisibility(View.GONE);
            mBtAdd2CartBottom.setText(R.string.add_to_cart);
            LogUtils.e("普通商品");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    mLlTopAddContainer.getLayoutParams();
            mLlTopAddContainer.setLayoutParams(layoutParams);
        } else if (data.SaleProperty == 3) {
            mLlQgContainer.setVisibility(View.VISIBLE);
            mBtAdd2CartBottom.setText(R.string.buy_now);
            LogUtils.e("抢购商品");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                    mLlTopAddContainer.getLayoutParams();
            mLlTopAddContainer.setLayoutParams(layoutParams);
            startCountdown(data);
        } else if (data.SaleProperty == 2) {
            LogUtils.e("套餐商品");
            mBtAdd2CartBottom.setText(R.string.buy_now);
            // Bundles show the buy text on the panel button too, so onBuyClick takes the buy path
            // from both buttons.
            popBuyButton.setText(R.string.buy_now);

        }
        if (data.StockNum == 0) {
            /**
            *库存为0且是普通,套餐商品
            * */
            if (data.SaleProperty == 1 || data.SaleProperty == 2) {
                LogUtils.e("库存为0的普通商品或套餐商品");
                // Zero-stock normal and bundle items go back to the add-to-cart text, so a bundle
                // then takes onBuyClick's cart path.
                mBtAdd2CartBottom.setText(R.string.add_to_cart);
            } else if (data.SaleProperty == 3) {/**
             *库存为0且是抢购商品
             * */
                LogUtils.e("库存为0的抢购商品");
                mBtAdd2CartBottom.setBackgroundColor(UIUtils.getColor(R.color.all_p));
                mBtAdd2CartBottom.setTextColor(UIUtils.getColor(R.color.white));
                mBtAdd2CartBottom.setText(R.string.is_null);
                mBtAdd2CartBottom.setClickable(false);
                mLlQgContainer.setVisibility(View.GONE);
            }

        }
        // An ended product cannot be tapped, whatever its sale type.
        if (data.State == 1) {
            mBtAdd2CartBottom.setText(R.string.is_end);
            mBtAdd2CartBottom.setTextColor(UIUtils.getColor(R.color.white));
            mBtAdd2CartBottom.setClickable(false);
        }

    }

    /**
     * 隐藏选择层
     */
    final void hideChoicePanel() {
        mInnerPop.setVisibility(View.GONE);
        mInnerPop.startAnimation(popHideAnim);
        setChoiceVisibility(mLlChioseLayout, 1);
    }


    /**
    * 处理抢购商品显示以及倒计时
    * */
    final void startCountdown(GoodsDetailBean.Data data) {
        String overTime = data.Overtime;
        String datetimenow = data.Datetimenow;
        String start = data.startTime;
        long overMillis = Long.parseLong(DateUtils.getLu9TimeStr(overTime));
        long nowTime = Long.parseLong(DateUtils.getLu9TimeStr(datetimenow));
        long startMillis = Long.parseLong(DateUtils.getLu9TimeStr(start));
        long snTime = 0;
        long onTime;
        // A reload (another SKU) replaces the running countdown instead of adding a second loop.
        mHandler.removeCallbacks(countdownTask);
        LogUtils.e("startTime:" + startMillis);
        LogUtils.e("nowTime:" + nowTime);
        LogUtils.e("overTime:" + overMillis);
        snTime = startMillis - nowTime;
        onTime = overMillis - nowTime;

        LogUtils.e("snTime:" + snTime);
        LogUtils.e("onTime:" + onTime);

        // Example: start 90 s ahead and end an hour ahead give snTime 90000 and onTime 3600000, so
        // state 0 counts down 90000 ms to the start.
        if ((snTime > 0) && (onTime > 0)) {
            LogUtils.e("活动还没有开始!");
            mTvClockInfo.setText("距开售还剩 : ");
            mBtAdd2CartBottom.setText("即将开始");
            mBtAdd2CartBottom.setBackgroundColor(UIUtils.getColor(R.color.all_p));
            mBtAdd2CartBottom.setTextColor(UIUtils.getColor(R.color.white));
            activityState = 0;
            countdownMillis = startMillis - nowTime;
            countdownRunning = true;
            mHandler.postDelayed(countdownTask, 0);
        } else if ((snTime < 0) && (onTime > 0)) {
            mTvClockInfo.setText("仅剩时间 : ");
            mBtAdd2CartBottom.setText("立即购买");
            mBtAdd2CartBottom.setBackgroundColor(UIUtils.getColor(R.color.qiang));
            mBtAdd2CartBottom.setTextColor(UIUtils.getColor(R.color.black));
            activityState = 1;
            countdownMillis = overMillis - nowTime;
            LogUtils.e("活动进行中:" + countdownMillis);
            countdownRunning = true;
            mHandler.postDelayed(countdownTask, 0);
        } else if ((snTime < 0) && (onTime < 0)) {
            LogUtils.e("活动结束");
            activityState = 2;
            mBtAdd2CartBottom.setText("活动结束");
            mBtAdd2CartBottom.setBackgroundColor(UIUtils.getColor(R.color.all_p));
            mBtAdd2CartBottom.setTextColor(UIUtils.getColor(R.color.white));

        }

    }

    /**
     * 计时器显示更新
     */
    final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownMillis >= 0) {
                StringBuffer stringBuffer = new StringBuffer();
                if (countdownMillis > 86400000) {
                    stringBuffer.append(countdownMillis / (86400000)).append("天");
                    stringBuffer.append(((countdownMillis % (86400000)) / (3600000))).append("小时");
                    stringBuffer.append(((countdownMillis % (3600000)) / (60000))).append("分钟");
                    stringBuffer.append(((countdownMillis % (60000)) / 1000)).append("秒");

                } else {
                    stringBuffer.append(((countdownMillis % (86400000)) / (3600000))).append("小时");
                    stringBuffer.append(((countdownMillis % (3600000)) / (60000))).append("分钟");
                    stringBuffer.append(((countdownMillis % (60000)) / 1000)).append("秒");
                }

                mTvClockTime.setText(stringBuffer.toString());

                countdownMillis -= 1000;
                mHandler.postDelayed(this, 1000);
            } else {
                // After the timer runs out, this only logs the phase; the button keeps its last
                // text.
                switch (activityState) {
                    case 0:
                        LogUtils.e("判断时间流逝的activitystate==0");
                        break;
                    case 1:
                        LogUtils.e("判断时间流逝的activitystate==1");
                        break;
                }
            }


        }
    };

    /**
     * The lower title bar is visible only while its Y position equals the scroll offset t, and
     * hidden at every other offset.
     */
    private void bindListeners() {
        mSvcContainer.setOnScrollStateChangeListener(new ScrollViewContainer.onScrollStateChangeListener() {

            @Override
            public void onScrollXChanged(int l, int t, int oldl, int oldt) {
            }

            @Override
            public void onScrollYChanged(int l, int t, int oldl, int oldt) {
                if (mLlTitelContainer.getY() == t) {
                    mLlTitelContainer.setVisibility(View.VISIBLE);
                } else {
                    mLlTitelContainer.setVisibility(View.GONE);
                }

            }
        });
        mBtAdd2CartBottom.setOnClickListener(this);
    }

    /**
     * Turns on JavaScript, turns off zoom and reads from the cache first. Clicked links load
     * inside this same WebView, and once a page finishes, image loading is switched on if it was
     * off.
     */
    private void setupWebView() {
        mWvGoodsDetail.requestFocus();
        WebSettings settings = mWvGoodsDetail.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setLightTouchEnabled(false);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWvGoodsDetail.setHapticFeedbackEnabled(false);

        mWvGoodsDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (view.getSettings() != null && !view.getSettings().getLoadsImagesAutomatically()) {
                    view.getSettings().setLoadsImagesAutomatically(true);
                }
            }

        });
    }

    /**
     * 去确认订单页面
     */
    final void goToConfirmOrder() {
        Intent intent = new Intent(GoodsDetailActivity.this, ConfirmOrderActivity.class);
        intent.putExtra("pids", pid);
        int purchaseState = -1;
        if (goodsDetail.SaleProperty == 2) {
            purchaseState = 4;
        } else if (goodsDetail.SaleProperty == 3) {
            purchaseState = 3;
        }
        intent.putExtra("from", purchaseState);
        List<CartProductList> mData = new ArrayList<>();
        CartProductList pl = new CartProductList();
        pl.pId = pid;
        pl.pImgUrl = goodsDetail.img.showimg;
        pl.pName = goodsDetail.Name;
        pl.pNum = 1;
        pl.pPrice = Double.parseDouble(goodsDetail.ShopPrice);
        mData.add(pl);
        mBaseApp.setmCartBeanList(mData);
        startActivity(intent);
    }

    @Override
    public void back(View v) {
        if (!choiceOpen) {
            finish();
        }
    }

    @OnClick(R.id.choiceContainer)
    public void choiceGoods(View v) {
        String addToCart = mBtAdd2CartBottom.getText().toString();
        if (addToCart.equals(UIUtils.getString(R.string.add_to_cart)) || addToCart.equals(UIUtils.getString(R.string.buy_now))) {
            showChoicePanel();
        }
    }


    @OnClick(R.id.ll_imgInfoContainer)
    public void imgInfoClick(View v) {
        mViewImgLine.setVisibility(View.VISIBLE);
        mViewTextLine.setVisibility(View.GONE);
        mLlImgContainer.setVisibility(View.VISIBLE);
        mLlHintContainer.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        LogUtils.e("==============初始化商品详情的数据!========= ");
        showLoadPage(true);
        if (!mBaseApp.getUserLoginState()) {
            uid = "0";
        }
        JsonObject body = new JsonObject();
        body.addProperty("pid", String.valueOf(pid));
        body.addProperty("uid", String.valueOf(uid));
        String loadJsonString = body.toString();

        RetrofitUtils.postJsonData(GoodsDetailActivity.this,
                ApiStoresUtils.getInstance().getGoodsDetail(ApiStoresUtils.getRequestBody(loadJsonString)),
                new GoodsDetailSubscriber(this));
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_goods_detail);
        ShareSDK.initSDK(this, UIUtils.getString(R.string.app_id));
        pid = getIntent().getStringExtra("pid");
        initPopViews(mInnerPop);
        bindListeners();
        setupWebView();
        initAnimations();

        mTvshipAddres.setVisibility(View.INVISIBLE);

        //标题栏顶部留出状态栏的高度
        RelativeLayout.LayoutParams titleLayoutbar = (RelativeLayout.LayoutParams) mRlTitleBarAll.getLayoutParams();
        titleLayoutbar.setMargins(0, ScreenUtils.getStatusHeight(GoodsDetailActivity.this), 0, 0);
    }

    @Override
    public void loadingFailer() {
        mLoadPage.showErroePage(new LoadingPage.OnReload() {
            @Override
            public void reload() {
                initData();
                showLoadPage(true);
            }
        });

        UIUtils.showToastSafe(getString(R.string.net_error));

    }


    @Override
    public void loadingSuccess() {
        fillData(goodsDetail);
        showLoadPage(false);

    }


    @Override
    public void onBackPressed() {
        if (choiceOpen) {
            hideChoicePanel();
            choiceOpen = false;
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_add_2cart_bottom: {
                onBuyClick(view);
                break;
            }
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        if (mWvGoodsDetail != null) {
            ((ViewGroup) mWvGoodsDetail.getParent()).removeView(mWvGoodsDetail);
            mWvGoodsDetail.removeAllViews();
            mWvGoodsDetail.onPause();
            mWvGoodsDetail.destroyDrawingCache();
            mWvGoodsDetail.destroy();
            mWvGoodsDetail = null;
        }
        if (mSvcContainer != null) {
            mSvcContainer.destroy();
            mSvcContainer.removeAllViews();
            mSvcContainer = null;
        }


        super.onDestroy();
        countdownRunning = false;
        mHandler.removeCallbacks(countdownTask);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mBaseApp.getUserLoginState()) {
            LogUtils.e("商品详情注册成功,自动的登录了");
            uid = mBaseApp.getUserId_2();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        TeachMaskUtils.showTeachViewByTag(GoodsDetailActivity.this, R.mipmap.detail_teach_mask, null);
    }

    @OnClick(R.id.ll_shareContainer)
    public void shareProduct(View v) {
        DialogUtils.showShareAppInWeChat(
                GoodsDetailActivity.this,
                "我在青禾小店吃大山里的食材",
                goodsDetail.Name,
                getResources().getString(R.string.share_url, pid, uid)
                , null,
                goodsDetail.img.ImageArray.get(0));
    }

    @OnClick(R.id.ll_textInfoContainer)
    public void textInfoClick(View v) {
        mViewImgLine.setVisibility(View.GONE);
        mViewTextLine.setVisibility(View.VISIBLE);
        mLlImgContainer.setVisibility(View.GONE);
        mLlHintContainer.setVisibility(View.VISIBLE);
    }


    @OnClick(R.id.ll_tocartContainer)
    public void toCart(View v) {
        if (!choiceOpen) {
            Intent intent = new Intent(GoodsDetailActivity.this, CartActivity.class);
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_preImg)
    public void toVideo(View v) {
        if (TextUtils.isEmpty(goodsDetail.VideoId)) {
            UIUtils.showToastSafe(getString(R.string.video_toast), 2);
        } else {
            Intent intent = new Intent(GoodsDetailActivity.this, WebPlayerActivity.class);
            intent.putExtra("vid", goodsDetail.VideoId);
            startActivity(intent);
        }
    }
}
