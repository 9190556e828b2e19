package com.brarenia.two.orders;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brarenia.two.AppTestBase;
import com.brarenia.two.R;
import com.brarenia.two.activity.OrderDetailActivity;

import org.robolectric.shadows.ShadowDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Orders as a checkout leaves them (submitted through the backend's own endpoint), and the order detail. */
abstract class OrderTestBase extends AppTestBase {

    /** Calls the backend's API as another client of it would, returning the reply text. */
    static String post(String path, String json) {
        Request request = new Request.Builder().url("http://services.shop.example/api/" + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        // IOException is rethrown unchecked, so a network failure fails the test at once.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Alice's buy-now order of one of each product, to her address; returns the order id. */
    static String submitOrder(String pids) {
        return submitOrder(pids, 0);
    }

    /** Alice and her address, the buyer of the orders below unless the fields name another. */
    static final String ALICE_ORDER = "\"uid\":\"1\",\"said\":\"1\"";

    /** Type 0 buys one of each product now, type 1 orders the products' lines of the cart. */
    static String submitOrder(String pids, int type) {
        return submitOrder(pids, type, ALICE_ORDER + ",\"balance\":\"0\"");
    }

    /** The same with the other fields of the request (buyer, address, balance, coupon, invoice). */
    static String submitOrder(String pids, int type, String fields) {
        String reply = post("User/submitOrder", "{\"pids\":\"" + pids + "\",\"type\":\"" + type + "\"," + fields + "}");
        // The order id is the digits of oId in the reply. When it is missing, the whole reply
        // becomes the failure message.
        Matcher m = Pattern.compile("\"oId\":\"(\\d+)\"").matcher(reply);
        assertTrue(reply, m.find());
        return m.group(1);
    }

    /**
     * osn is the number the app shows and passes around. The tests keep the backend's order id.
     */
    static String osn(String orderId) {
        return Backend.store().order(orderId).osn;
    }

    static int status(String orderId) {
        return Backend.store().order(orderId).status;
    }

    /** The detail as a list row opens it (OrderDetailClickListener's extras), once loaded. */
    static OrderDetailActivity detail(String orderId, int state) {
        // The same extras a list row passes: State, and the osn as oId.
        Intent intent = new Intent(app(), OrderDetailActivity.class).putExtra("State", state).putExtra("oId", osn(orderId));
        OrderDetailActivity detail = launch(OrderDetailActivity.class, intent);
        // The detail counts as loaded once the shown number matches, not merely when the activity
        // starts.
        waitFor(() -> text(detail, R.id.order_number).equals(osn(orderId)));
        return detail;
    }

    static boolean shown(Activity activity, int id) {
        // Checks only the view's own visibility. Unlike isShown, a hidden parent does not count.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The detail's product row at a position, as laid out by its list. */
    static View productRow(OrderDetailActivity detail, int position) {
        ListView list = (ListView) detail.findViewById(R.id.lv);
        // A null convertView builds a fresh row for the position on each call.
        return list.getAdapter().getView(position, null, list);
    }

    /** Clicks a button of the latest dialog. */
    static void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    static Intent started(Activity activity) {
        // Takes the intent off the queue. A second call returns the next start, or null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
