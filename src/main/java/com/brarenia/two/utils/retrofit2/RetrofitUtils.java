/*
 * Runs an Observable for an activity. The stream passes through the activity's bindToLifecycle
 * transformer, subscribes on the IO scheduler and delivers to the MySubscriber on the Android main
 * thread.
 */
package com.brarenia.two.utils.retrofit2;

import com.brarenia.two.base.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

/**
 * 数据请求工具,集中结束生命周期
 */
public class RetrofitUtils {


    /**
     * 数据Post请求
     *
     * @param mActivity    当前上下文
     * @param mObservable  OK请求对象
     * @param mSubscriber  链式调用订阅者
     * @param <T>          请求bean泛型
     */
    public static <T extends BaseBean> void postJsonData(BaseActivity mActivity,
                                                         Observable<T> mObservable,
                                                         MySubscriber<T> mSubscriber) {
        // Delivery on the main thread lets MySubscriber toast and subclasses touch views;
        // subscribeOn keeps the network call off that thread.
        mObservable
                .compose(mActivity.<T>bindToLifecycle())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mSubscriber);

    }


}
