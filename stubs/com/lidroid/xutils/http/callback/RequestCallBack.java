// Stand-in for xUtils 2 (com.lidroid.xutils, not served by any registry): the callback of a request,
// written from the app's callers. HttpUtils calls every method on the main thread.
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * No onCancelled here, unlike xUtils.
 */
public abstract class RequestCallBack<T> {

    /** Before the request goes out. */
    public void onStart() {
    }

    /** Progress of an upload (isUploading) or of the answer's body; total is -1 when unknown. */
    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
