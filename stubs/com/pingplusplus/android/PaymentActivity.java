// Stand-in for the Ping++ payment screen (com.pingplusplus.android, a payment service, not rebuilt):
// PayActivity starts it (as the activity-alias .wxapi.WXPayEntryActivity) with the charge and reads
// the result extras pay_result / error_msg / extra_msg. It answers unpaid ("cancel"); only a test's
// own call, approveNextPayment(), makes the next payment answer "success".
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends Activity {

    public static final String EXTRA_CHARGE = "com.pingplusplus.android.PaymentActivity.CHARGE";

    private static boolean approveNext;

    /** Test hook: the next payment with a valid charge answers "success" (once). */
    public static void approveNextPayment() {
        approveNext = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String charge = getIntent().getStringExtra(EXTRA_CHARGE);
        Intent result = new Intent();
        try {
            // No payment channel opens here, unlike Ping++: the charge is only parsed and the
            // answer comes at once.
            JSONObject json = new JSONObject(charge != null ? charge : "");
            if (approveNext) {
                approveNext = false;
                result.putExtra("pay_result", "success");
                result.putExtra("error_msg", "");
            } else {
                result.putExtra("pay_result", "cancel");
                result.putExtra("error_msg", "user_cancelled");
            }
            result.putExtra("extra_msg", json.optString("channel"));
        } catch (JSONException e) {
            result.putExtra("pay_result", "invalid");
            result.putExtra("error_msg", "invalid_charge");
            result.putExtra("extra_msg", String.valueOf(e.getMessage()));
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
