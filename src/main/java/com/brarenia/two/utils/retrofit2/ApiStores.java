/*
 * Declares the Retrofit service for the shop backend. Each method maps one path, relative to the
 * base URL, to an RxJava Observable whose JSON body Gson turns into the named bean. ApiStoresUtils
 * builds the implementation. The POST methods take a ready-made JSON RequestBody, such as one from
 * ApiStoresUtils.getRequestBody.
 */
package com.brarenia.two.utils.retrofit2;

import com.brarenia.two.bean.CartBean;
import com.brarenia.two.bean.GoodsDetailBean;
import com.brarenia.two.bean.HomeBean;
import com.brarenia.two.bean.HomeSearchRecommendBean;
import com.brarenia.two.bean.WelcomeBean;
import com.brarenia.two.bean.popularize.CheckSafeCodeBean;
import com.brarenia.two.bean.result.CartFreeBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ApiStores {


    @GET("Home/home")
    Observable<HomeBean> getHomeData();



    @GET("user/loadfree")
    Observable<CartFreeBean> getFreeData();


    /**
     * The cart edit endpoints return a bare BaseBean, so callers only get its code and message
     * back.
     */
    @POST("cart/AddProdToCart")
    Observable<BaseBean> postGoods2Net(@Body RequestBody body);


    @POST("cart/CartFullList")
    Observable<CartBean> getCartData(@Body RequestBody body);


    @POST("cart/EditCart")
    Observable<BaseBean> addCartGoods(@Body RequestBody body);


    @POST("cart/DelForCart")
    Observable<BaseBean> delCartGoods(@Body RequestBody body);


    @POST("Product/productDetail")
    Observable<GoodsDetailBean> getGoodsDetail(@Body RequestBody body);

    /**
     * Each map entry becomes one query parameter; Retrofit rejects a null key or value in a
     * QueryMap.
     */
    @GET("Distribution/CheckSetSecurityCode")
    Observable<CheckSafeCodeBean> checkSafeCode(@QueryMap Map<String,Object> map);

    @GET("Home/Setup")
    Observable<WelcomeBean> getWelcomeData();


    @GET("Home/homeSearchRecommend")
    Observable<HomeSearchRecommendBean> getHomeSearchData();

}
