/*
 * Handles the receipt-confirmation dialog: the left button only closes the dialog, and the right
 * one takes delivery of the current order and then closes it.
 */
package com.brarenia.two.activity;

import android.app.AlertDialog;

import com.brarenia.two.utils.DialogUtils;

class ConfirmReceiptListener implements DialogUtils.DialogHandle {
    ConfirmReceiptListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    public void onLeftButtonClick(AlertDialog dialog, String tips) {
        dialog.dismiss();

    }

    public void onRightButtonClick(AlertDialog dialog, String tips) {
        // Requires mOrderData to be loaded before this button is pressed.
        activity.takeDelivery(activity.mOrderData.orderId);
        dialog.dismiss();
    }

    final OrderDetailActivity activity;
}
