/*
 * Callback for the xUtils avatar file upload. Failures show a toast and log, and progress only
 * logs. A success parses the body into UploadAvatar, keeps it on the activity and passes its path
 * to uploadAvatarUrl for the next step.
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

class AvatarUploadCallback extends RequestCallBack<String> {
    final MyDataActivity activity;

    AvatarUploadCallback(MyDataActivity host) {
        activity = host;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        UIUtils.showToastSafe(activity.getString(R.string.upload_avatar_failer));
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
        // The result is kept in activity.uploadResult, so it is still reachable after this
        // callback returns; path is read back from that same field.
        activity.uploadResult = GsonUtils.json2Obj(responseInfo.result, UploadAvatar.class);
        activity.uploadAvatarUrl(activity.uploadResult.path);
    }

}
