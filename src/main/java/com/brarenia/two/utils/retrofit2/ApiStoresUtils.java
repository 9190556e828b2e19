/*
 * Builds one ApiStores implementation. It sets up an OkHttp client with body logging in debug
 * builds, a 50 MiB disk cache, an interceptor that reads from the cache when offline, and fixed
 * timeouts. A Retrofit instance on top of it parses JSON with Gson and returns RxJava Observables.
 * The holder class delays this work until getInstance is first called, and class initialisation
 * runs it once. getRequestBody wraps a JSON string for the POST endpoints.
 */
package com.brarenia.two.utils.retrofit2;

import com.brarenia.two.R;
import com.brarenia.two.constant.UrlConstant;
import com.brarenia.two.utils.NetUtils;
import com.brarenia.two.utils.UIUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ApiStoresUtils {
    ApiStoresUtils() {
    }

    private static class SingletonHolder {
        /**
         * Built when SingletonHolder is first touched, so every getInstance caller shares this one
         * client and cache.
         */
        static final ApiStores INSTANCE = new ApiStoresUtils().getApiStore();
    }

    public static ApiStores getInstance() {
        return SingletonHolder.INSTANCE;
    }


    /**
     * Each direct call builds a new client, a new cache over the same directory and a new
     * Retrofit; getInstance is the shared path.
     */
    public ApiStores getApiStore() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (UIUtils.getBoolean(R.bool.isDebug)) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(loggingInterceptor);    //系统不为debug模式不需要log
        }

        // getExternalCacheDir can return null when external storage is missing; File then treats
        // "twob" as a path relative to the process working directory.
        File cacheFile = new File(UIUtils.getContext().getExternalCacheDir(), "twob");
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        int cacheSize = 50 * 1024 * 1024; // 50 MiB
        Cache cache = new Cache(cacheFile, cacheSize);
        builder.cache(cache).addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Response response;
                // Checked before sending: when offline, FORCE_CACHE makes OkHttp answer only from
                // the cache, and it gives a 504 response if nothing is stored.
                if (!NetUtils.getInstance().isNetWorkConnected(UIUtils.getContext())) {
                    request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
                }
                response = chain.proceed(request);

                // Connectivity is checked again after the call, so if it changed mid-request, the
                // branch chosen here can differ from the one above.
                if (NetUtils.getInstance().isNetWorkConnected(UIUtils.getContext())) { //如果有网络,不缓存
                    int maxAge = 0; //秒数
                    // The rebuilt response is assigned back, so the header changes here reach the
                    // returned response.
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("twob")
                            .build();
                } else {  //如果没有网络,只取缓存

                    // 60 * 60 * 24 * 28 = 2,419,200 seconds.
                    int maxStale = 60 * 60 * 24 * 28; // tolerate 4-weeks stale
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("twob")
                            .build();
                }
                return response;
            }
        });
        // Connect gives up after 15 s, reads and writes after 20 s each; the resulting
        // SocketTimeoutException reaches MySubscriber.onFailure.
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);

        OkHttpClient okHttpClient = builder.build();
        // Retrofit requires the base URL to end with "/", and resolves the interface's relative
        // paths against it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlConstant.BASE_PORT)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(ApiStores.class);
    }


    /**
     * 转换请求数据成okhtttp3 requestBody
     */
    public static RequestBody getRequestBody(String jsonData) {
        // Takes already-serialised JSON; the text is encoded as UTF-8 and sent with a JSON content
        // type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData);
    }

}
