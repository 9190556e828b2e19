/*
 * xUtils request callback for one image upload from RefundActivity. On failure it shows a toast
 * and logs, and progress updates are only logged. On success it parses the response into
 * UploadAvatar, appends it to uploadedImages and hands the whole list to onImagesUploaded.
 */
package com.brarenia.two.activity;

import com.brarenia.two.R;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.brarenia.two.bean.result.UploadAvatar;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.UIUtils;

class UploadImageCallback extends RequestCallBack<String> {

    private final RefundActivity activity;

    UploadImageCallback(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
        UIUtils.showToastSafe(activity.getString(R.string.upload_imgs_failer));
        LogUtils.e("上传失败");
    }

    @Override
    public void onLoading(long total, long current, boolean isUploading) {
        super.onLoading(total, current, isUploading);
        LogUtils.e("上传中...");
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        LogUtils.e("上传成功:" + responseInfo.result);
        UploadAvatar result = GsonUtils.json2Obj(responseInfo.result, UploadAvatar.class);
        activity.uploadedImages.add(result);
        // onImagesUploaded receives the full list after every upload, not just the new item, so
        // earlier results reach it again each time.
        activity.onImagesUploaded(activity.uploadedImages);
    }
}
