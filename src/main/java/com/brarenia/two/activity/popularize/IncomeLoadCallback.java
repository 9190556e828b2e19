/*
 * Network callback for income data. Success parses the response into the activity's incomeData and
 * then posts what -1 with the raw text; failure posts an empty -2.
 */
package com.brarenia.two.activity.popularize;

import android.os.Message;

import com.brarenia.two.bean.popularize.MineIncomeBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.NetUtils;

class IncomeLoadCallback implements NetUtils.NetResult {

    final MyIncomeActivity activity;

    Message message;

    IncomeLoadCallback(MyIncomeActivity activity) {
        this.activity = activity;
        message = new Message();
    }

    @Override
    public void failResult(String msg) {
        activity.mHandler.sendEmptyMessage(-2);
    }

    @Override
    public void successResult(String content, String msg) {
        message.obj = content;
        message.what = -1;
        // Parsing comes before sending, so incomeData is already set when the -1 message arrives.
        activity.incomeData = GsonUtils.json2Obj(content, MineIncomeBean.class).data;
        activity.mHandler.sendMessage(message);
    }

}
