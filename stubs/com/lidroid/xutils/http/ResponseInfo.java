// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): a successful answer,
// written from the app's callers.
package com.lidroid.xutils.http;

/**
 * Only result here; xUtils also gives the status code.
 */
public class ResponseInfo<T> {

    /** The body as text for send(), the written file for download(). */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
