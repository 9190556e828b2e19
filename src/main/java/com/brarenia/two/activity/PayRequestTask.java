/*
 * Sends a payment request off the main thread, then on the main thread either reports failure or
 * launches the payment screen with the returned charge. doInBackground serialises the
 * PaymentRequest with Gson and calls PayActivity.postPayRequest, and any exception there becomes a
 * null charge. onPostExecute treats null as request_fail and hides the loading page; otherwise it
 * starts the activity for a result with request code 101.
 */
package com.brarenia.two.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.brarenia.two.bean.PaymentRequest;
import com.brarenia.two.utils.LogUtils;

class PayRequestTask extends AsyncTask {
    PayRequestTask(PayActivity activity) {
        super();
        this.activity = activity;
    }

    protected void onPreExecute() {

    }

    protected String doCharge(PaymentRequest... params) {
        PaymentRequest paymentRequest = params[0];
        String charge = null;
        String data = new Gson().toJson(paymentRequest);
        LogUtils.i("Gson.toJson: " + data);
        try {
            charge = PayActivity.postPayRequest(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return charge;
    }

    protected void handleCharge(String charge) {
        if (charge == null) {
            activity.handlePayResult("request_fail");
            activity.showLoadPage(false);
        } else {
            Log.d("charge", charge);
            Intent intent = new Intent();
            String packageName = activity.getPackageName();

            // The component is derived from the running app's package, e.g. com.example.shop gives
            // com.example.shop.wxapi.WXPayEntryActivity, so that class must exist in the app's own
            // package.
            ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");

            LogUtils.e("支付的componentName:" + componentName.toString());
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", charge);
            activity.startActivityForResult(intent, 101);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return doCharge((PaymentRequest) params[0]);
    }

    @Override
    protected void onPostExecute(Object charge) {
        handleCharge((String) charge);
    }

    final PayActivity activity;
}
