/*
 * Drives the refund flow of a paid order through its screens: the apply form reached from the
 * order detail's product row, the reason picker, the photo slots, and the progress screen that
 * changes with the refund's state. Orders are made and paid through the backend first, and refunds
 * can also be applied or moved between states there directly. Each test then checks both what the
 * screens show and what the backend store holds afterwards. Results of started screens (reason
 * list, camera, album) are handed back by hand with receiveResult, so each started intent must be
 * taken before its result is delivered.
 */
package com.brarenia.two.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brarenia.two.R;
import com.brarenia.two.activity.OrderDetailActivity;
import com.brarenia.two.activity.RefundActivity;
import com.brarenia.two.activity.RefundDetailsActivity;
import com.brarenia.two.activity.RefundReasonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;

import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class RefundTest extends OrderTestBase {

    @Test
    public void appliesForARefundWithPhotos() throws IOException {
        signIn(ALICE_PHONE, PASSWORD);
        // Rows follow the product order given here, so row 1 below is product 103, the product the
        // refund is later stored under.
        String paid = submitOrder("101,103");
        Backend.markPaid(paid);
        OrderDetailActivity detail = detail(paid, 1);
        productRow(detail, 1).findViewById(R.id.bt_order_detail_refund).performClick();
        RefundActivity refund = follow(detail, RefundActivity.class);

        click(refund, R.id.ll_choose_reason);
        Intent pick = started(refund);
        // The picker is launched from the very intent the form started, so its result can be
        // handed back to the form against that same request.
        RefundReasonActivity reasons = launch(RefundReasonActivity.class, pick);
        ListView list = (ListView) reasons.findViewById(R.id.lv_list);
        // Position 1 of the reason list carries the text asserted below, the same reason text
        // applyRefund sends.
        list.getAdapter().getView(1, null, list).performClick();
        shadowOf(refund).receiveResult(pick, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        assertEquals("坏了,不完美", text(refund, R.id.tv_reason_content));

        type(refund, R.id.et_single_price, "1");
        // One unit of product 103 totals 29.90; the backend stores the same amount in hundredths,
        // 2990.
        assertEquals("29.90", text(refund, R.id.tv_total_price));
        type(refund, R.id.et_refund_des, "烂了两个");

        LinearLayout images = (LinearLayout) refund.findViewById(R.id.ll_add_images_layout);
        useMediaScanner();
        images.getChildAt(0).performClick();
        dialogClick(R.id.picktakephoto);
        Intent camera = started(refund);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The form chose where the camera should save, so the test writes the JPEG at that path
        // before reporting RESULT_OK with no data.
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        writeJpeg(photo, 0xffcc3333);
        shadowOf(refund).receiveResult(camera, Activity.RESULT_OK, null);

        images.getChildAt(1).performClick();
        dialogClick(R.id.pickfromalbum);
        Intent album = started(refund);
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picked = new File(app().getCacheDir(), "album.jpg");
        writeJpeg(picked, 0xff3333cc);
        // An album pick returns the picked file's URI as the result data; each photo adds a view
        // ahead of the add slot, so two photos leave three children.
        shadowOf(refund).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(3, images.getChildCount());

        click(refund, R.id.btn_commit);
        // The commit runs asynchronously and the form finishes once the backend accepts it.
        waitFor(refund::isFinishing);
        assertEquals("提交退款申请成功!", latestToast());
        Store.Refund applied = Backend.store().refund(Integer.parseInt(paid), 103);
        assertEquals("坏了,不完美", applied.reason);
        assertEquals(1, applied.qty);
        assertEquals(2990, applied.amount);
        assertEquals("烂了两个", applied.description);
        // Both photos reach the backend as separate uploads and are joined comma-separated in the
        // refund's image field.
        assertEquals(2, applied.images.split(",").length);
        assertEquals(2, Backend.store().uploads.size());
    }

    /** Quantity and amount follow the bought number and unit price; three photos at most; a refused apply keeps the form. */
    @Test
    public void refundQuantityAmountAndPhotoLimits() throws IOException {
        signIn(ALICE_PHONE, PASSWORD);
        // Two of product 101 go into the cart and type 1 orders the cart's lines, so the bought
        // quantity is 2 and caps the refund quantity.
        post("cart/addProdToCart", "{uid:\"1\",pid:\"101\",number:\"2\"}");
        String paid = submitOrder("101", 1);
        Backend.markPaid(paid);
        OrderDetailActivity detail = detail(paid, 1);
        productRow(detail, 0).findViewById(R.id.bt_order_detail_refund).performClick();
        RefundActivity refund = follow(detail, RefundActivity.class);
        EditText count = (EditText) refund.findViewById(R.id.et_single_price);
        assertEquals("最多退款数量为2个", count.getHint().toString());
        click(refund, R.id.btn_commit);
        assertEquals("退款数量不可为空", latestToast());
        // A quantity above the bought count, or zero, is cleared from the field; 2 is kept and
        // totals 2 × 39.90 = 79.80.
        type(refund, R.id.et_single_price, "3");
        assertEquals("", count.getText().toString());
        type(refund, R.id.et_single_price, "0");
        assertEquals("", count.getText().toString());
        type(refund, R.id.et_single_price, "2");
        assertEquals("79.80", text(refund, R.id.tv_total_price));

        useMediaScanner();
        LinearLayout images = (LinearLayout) refund.findViewById(R.id.ll_add_images_layout);
        // The add slot is the last child; each round checks it is still visible, takes a photo and
        // grows the row by one.
        for (int i = 0; i < 3; i++) {
            View add = images.getChildAt(images.getChildCount() - 1);
            assertEquals(View.VISIBLE, add.getVisibility());
            add.performClick();
            dialogClick(R.id.picktakephoto);
            Intent camera = started(refund);
            writeJpeg(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 0xff33cc33);
            shadowOf(refund).receiveResult(camera, Activity.RESULT_OK, null);
        }
        // Three photos plus the add slot make four children, and the slot is hidden once three
        // photos are in.
        assertEquals(4, images.getChildCount());
        assertEquals(View.GONE, images.getChildAt(3).getVisibility());

        // Applying for product 101 on the backend first makes the form's own commit get refused;
        // the form stays open and the stored quantity remains the 1 sent here, not the form's 2.
        applyRefund(paid, 101, 1);
        click(refund, R.id.btn_commit);
        waitFor(() -> "提交申请失败请重试!".equals(latestToast()));
        assertFalse(refund.isFinishing());
        assertEquals(1, Backend.store().refund(Integer.parseInt(paid), 101).qty);
    }

    @Test
    public void showsARefusedRefundAndAppliesAgain() {
        signIn(ALICE_PHONE, PASSWORD);
        String paid = submitOrder("101,103");
        Backend.markPaid(paid);
        // State 12 is the refused state; its text becomes the refusal description the progress
        // screen shows.
        applyRefund(paid, 103, 1);
        Backend.setRefundState(paid, 103, 12, "商品无质量问题");
        OrderDetailActivity detail = detail(paid, 1);
        View row = productRow(detail, 1);
        assertEquals("退款被拒绝", text(row, R.id.bt_order_detail_refund));
        row.findViewById(R.id.bt_order_detail_refund).performClick();
        RefundDetailsActivity details = follow(detail, RefundDetailsActivity.class);
        // The progress screen loads asynchronously; the refund number reading 1 marks the load as
        // done.
        waitFor(() -> text(details, R.id.tv_refund_num).equals("1"));
        assertEquals("坏了,不完美", text(details, R.id.tv_reason_content));
        assertEquals("29.90元", text(details, R.id.tv_refund_price));
        assertEquals("商品无质量问题", text(details, R.id.tv_refund_des));
        assertTrue(shown(details, R.id.ll_disaggress));
        // The apply-again button closes the progress screen and opens a new apply form; the
        // reapplication moves the refund back to state 7, pending.
        click(details, R.id.bt_submit_ship_num2);
        assertTrue(details.isFinishing());
        RefundActivity again = follow(details, RefundActivity.class);
        type(again, R.id.et_single_price, "1");
        click(again, R.id.btn_commit);
        waitFor(again::isFinishing);
        assertEquals(7, Backend.store().refund(Integer.parseInt(paid), 103).state);
    }

    @Test
    public void sendsATypedReturnShippingNumber() {
        // Starts from an approved refund (state 8), the state whose screen asks for the return
        // shipping number.
        String paid = approvedRefund();
        RefundDetailsActivity details = refundDetails(paid);
        type(details, R.id.et_input_ship_num, "YT8800123");
        click(details, R.id.bt_submit_ship_num);
        // The number view is shown once the submission is confirmed, so waiting for it also waits
        // for the store update checked last.
        waitFor(() -> shown(details, R.id.tv_order_num));
        assertEquals(app().getString(R.string.submit_shipnum_success), latestToast());
        assertEquals("YT8800123", text(details, R.id.tv_order_num));
        assertEquals("YT8800123", Backend.store().refund(Integer.parseInt(paid), 103).shipno);
    }

    /** Pending shows the application only; approved asks for the return number; done and refused show their parts. */
    @Test
    public void refundStateChoosesWhatIsShown() {
        String paid = approvedRefund();
        RefundDetailsActivity approved = refundDetails(paid);
        // Approved shows the approval section, the number input and the in-progress text, but
        // neither refusal nor completion; submitting an empty number is refused with a toast.
        assertTrue(shown(approved, R.id.ll_aggree_refund) && shown(approved, R.id.ll_input_all) && shown(approved, R.id.tv_refunding));
        assertFalse(shown(approved, R.id.ll_disaggress) || shown(approved, R.id.ll_commplete_refund));
        click(approved, R.id.bt_submit_ship_num);
        assertEquals("您还没有输入运单号!", latestToast());

        // Each state change is followed by a fresh launch, so each screen reads the state set just
        // before it.
        Backend.setRefundState(paid, 103, 7, "");
        RefundDetailsActivity pending = refundDetails(paid);
        assertFalse(shown(pending, R.id.ll_aggree_refund) || shown(pending, R.id.ll_disaggress) || shown(pending, R.id.ll_commplete_refund));

        Backend.setRefundState(paid, 103, 10, "");
        RefundDetailsActivity done = refundDetails(paid);
        // Done (state 10) keeps the approval section and adds the completed amount, 1 × 29.90,
        // while the shipping section is hidden.
        assertTrue(shown(done, R.id.ll_commplete_refund) && shown(done, R.id.ll_aggree_refund));
        assertEquals("退款金额: 29.90", text(done, R.id.tv_complete_back_price));
        assertFalse(shown(done, R.id.ll_ship_all));

        Backend.setRefundState(paid, 103, 12, "");
        RefundDetailsActivity refused = refundDetails(paid);
        assertTrue(shown(refused, R.id.ll_disaggress));
        assertFalse(shown(refused, R.id.ll_aggree_refund));
    }

    /**
     * Applies through the backend API as the form would, with no photos or description and the
     * reason text the picker's second row gives; refundnum sets the stored quantity.
     */
    static void applyRefund(String orderId, int pid, int qty) {
        post("User/ApplyRefund", "{\"oid\":\"" + orderId + "\",\"pid\":\"" + pid + "\",\"refundimgs\":\"\",\"refundintrud\":\"\","
                + "\"refundnum\":\"" + qty + "\",\"refundreason\":\"坏了,不完美\"}");
    }

    /** Alice's paid order of products 101 and 103 whose refund of 103 staff have approved. */
    static String approvedRefund() {
        // Applies for one unit of 103 and moves it to state 8 on the backend without going through
        // any screen.
        signIn(ALICE_PHONE, PASSWORD);
        String paid = submitOrder("101,103");
        Backend.markPaid(paid);
        applyRefund(paid, 103, 1);
        Backend.setRefundState(paid, 103, 8, "");
        return paid;
    }

    /** The refund's progress as the detail's product row opens it (RefundDetailsClickListener's extras), once loaded. */
    static RefundDetailsActivity refundDetails(String orderId) {
        // The extras match the refund approvedRefund creates: product 103, one unit, unit price
        // 29.90.
        Intent intent = new Intent(app(), RefundDetailsActivity.class).putExtra("oid", orderId).putExtra("pid", "103")
                .putExtra("price", "29.90").putExtra("num", 1);
        RefundDetailsActivity details = launch(RefundDetailsActivity.class, intent);
        waitFor(() -> text(details, R.id.tv_refund_num).equals("1"));
        return details;
    }

}
