/*
 * Base RxJava subscriber for beans with a code and a message. onNext sends a bean to successResult
 * when its code is 1 and to failResult otherwise. A stream error shows a toast chosen by the
 * exception type and then calls failResult with the exception message. Subclasses only implement
 * those two callbacks.
 */
package com.brarenia.two.utils.retrofit2;

import com.brarenia.two.utils.UIUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * 重写一下Subscriber，为了减少业务中的重复代码
 */
public abstract class MySubscriber<T extends BaseBean> extends Subscriber<T> {

    @Override
    public void onCompleted() {

    }



    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    public void onFailure(Throwable e) {
        // Timeout and connect failures get their own toasts; other IOExceptions get none.
        // failResult still runs for every error, and getMessage may be null.
        if (e instanceof SocketTimeoutException) {
            UIUtils.showToastSafe("网络连接超时!");
        } else if (e instanceof ConnectException) {
            UIUtils.showToastSafe("网络连接异常!");
        } else if (e instanceof RuntimeException){
            UIUtils.showToastSafe("网络数据加载异常!");
        }
        failResult(e.getMessage());
    }

    @Override
    public void onNext(T bean) {

        // A null bean leaves code 0 and message null, so it ends in failResult(null).
        int code = 0;
        String message = null;
        if (bean != null) {
            code = Integer.valueOf(bean.code);
        }
        if (bean != null) {
            message = bean.message;
        }


        // Any code other than 1 is reported through failResult.
        if (code == 1) {
            //成功
                successResult(bean);
        } else {
            //失败

            failResult(message);
        }

    }


    public abstract void successResult(T mBean);

    public abstract void failResult(String error);
}
