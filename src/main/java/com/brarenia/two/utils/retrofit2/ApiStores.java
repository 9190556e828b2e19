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

import rx.n;

/**
 * Retrofit endpoints, resolved against the base URL set in ApiStoresUtils; each call returns a
 * cold observable, so nothing is sent until it is subscribed.
 */
public interface ApiStores {


    @GET("Home/home")
    n<HomeBean> getHomeData();



    @GET("user/loadfree")
    n<CartFreeBean> getFreeData();


    /**
     * The POST bodies are JSON built with ApiStoresUtils.getRequestBody; the request shape is
     * whatever the caller serialises.
     */
    @POST("cart/AddProdToCart")
    n<BaseBean> postGoods2Net(@Body RequestBody body);


    @POST("cart/CartFullList")
    n<CartBean> getCartData(@Body RequestBody body);


    @POST("cart/EditCart")
    n<BaseBean> addCartGoods(@Body RequestBody body);


    @POST("cart/DelForCart")
    n<BaseBean> delCartGoods(@Body RequestBody body);


    @POST("Product/productDetail")
    n<GoodsDetailBean> getGoodsDetail(@Body RequestBody body);

    /**
     * Each map entry becomes one query parameter on the URL.
     */
    @GET("Distribution/CheckSetSecurityCode")
    n<CheckSafeCodeBean> checkSafeCode(@QueryMap Map<String,Object> map);

    @GET("Home/Setup")
    n<WelcomeBean> getWelcomeData();


    @GET("Home/homeSearchRecommend")
    n<HomeSearchRecommendBean> getHomeSearchData();

}
