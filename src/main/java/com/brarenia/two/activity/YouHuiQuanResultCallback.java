/*
 * Passes the coupon request's outcome to the activity's handler without parsing it. Failure posts
 * -2 and success posts -1, each with the raw text in obj.
 */
package com.brarenia.two.activity;

import android.os.Message;

import com.brarenia.two.utils.LogUtils;
import com.brarenia.two.utils.NetUtils.NetResult;

/**
 * 请求网络结果处理
 */
class YouHuiQuanResultCallback implements NetResult {
    final YouHuiQuanActivity activity;

    YouHuiQuanResultCallback(YouHuiQuanActivity youHuiQuanActivity) {
        activity = youHuiQuanActivity;
    }

    @Override
    public void failResult(String failMsg) {
        LogUtils.i("--failMsg_youhuiquan:" + failMsg);
        Message msg = new Message();
        msg.obj = failMsg;
        msg.what = -2;
        activity.mHandler.sendMessage(msg);
    }

    @Override
    public void successResult(String successMsg, String action) {
        LogUtils.i("--successResult_youhui:" + successMsg);
        Message msg = new Message();
        msg.what = -1;
        // The handler gets the unparsed response text and must decode it itself.
        msg.obj = successMsg;
        activity.mHandler.sendMessage(msg);
    }

}
