/*
 * Handles total-sales messages. what -2 shows the error page with a retry listener, and what -1
 * parses SalesCountBean into the header's sales and commission texts.
 */
package com.brarenia.two.activity;

import android.os.Handler;
import android.os.Message;

import com.brarenia.two.bean.SalesCountBean;
import com.brarenia.two.utils.GsonUtils;
import com.brarenia.two.utils.StringUtils;

class SalesCountHandler implements Handler.Callback {
    final MySalesActivity activity;

    SalesCountHandler(MySalesActivity host) {
        activity = host;
    }
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case -2:
                //活的总的销售额及佣金失败
                activity.mLoadPage.showErroePage(new SalesRetryListener(this));
                break;
            case -1:
                String json = (String) msg.obj;
                SalesCountBean countBean = GsonUtils.json2Obj(json, SalesCountBean.class);
                final SalesCountBean.Data data = countBean.data;
                String amountFloat = "";
                String amountInt = "";
                String commisstionFloat = StringUtils.getDecimal(data.totalSales);
                String commisstionInt = StringUtils.getDecimal(data.totalSales.doubleValue());
                // Both pieces are split at the first "." of the double-based string. If that
                // string is "1234.56", mHeaderTitle gets "1234." and mHeaderAmount gets "56". With
                // no dot, indexOf is -1, so the title is empty and the amount gets the whole
                // string.
                amountInt = commisstionFloat.substring(commisstionInt.indexOf(".") + 1, commisstionFloat.length());
                amountFloat = commisstionFloat.substring(0, commisstionInt.indexOf(".") + 1);
                activity.mHeaderTitle.setText(amountFloat);
                activity.mHeaderAmount.setText(amountInt);
                String commission = StringUtils.getDecimal(data.totalCommission.doubleValue());
                activity.mHeaderCommission.setText(commission);
                break;

        }
        // Returning false tells the Handler the message was not consumed, so the Handler's own
        // handleMessage also runs.
        return false;
    }

}
