// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the failure handed to
// RequestCallBack.onFailure, written from the app's callers. Its message is never null.
package com.lidroid.xutils.exception;

/**
 * No exception code here, unlike xUtils.
 */
public class HttpException extends Exception {

    public HttpException(String msg) {
        super(msg);
    }

    public HttpException(Throwable cause) {
        super(cause.getMessage() != null ? cause.getMessage() : cause.toString(), cause);
    }
}
