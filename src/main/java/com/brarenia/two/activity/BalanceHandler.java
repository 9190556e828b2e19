/*
 * Updates BalancePayActivity from messages handled on this handler's thread. What 0 carries a JSON
 * string that is parsed into a BalanceBean, and its balance is stored and shown. What 1 carries a
 * text that is shown as a toast before returnResult is called. Both hide the loading layout, and
 * other what values do nothing.
 */
package com.brarenia.two.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.brarenia.two.bean.BalanceBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.UIUtils;

class BalanceHandler extends Handler {

    final BalancePayActivity activity;

    BalanceHandler(BalancePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0://设置显示

                // data.balan is read without a null check, so the parsed bean must contain a data
                // part.
                BalanceBean balanceBean = GsonUtils.json2Obj((String) msg.obj, BalanceBean.class);
                activity.userBalance = balanceBean.data.balan;
                activity.mTvBalance.setText(activity.userBalance);
                activity.mLlLoading.setVisibility(View.GONE);
                break;
            case 1://显示提示信息
                activity.mLlLoading.setVisibility(View.GONE);
                UIUtils.showToastSafe((String) msg.obj);
                activity.returnResult();
                break;
        }
    }

}
