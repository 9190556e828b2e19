/*
 * Handles the cancel-order confirmation dialog: the left button only closes the dialog, while the
 * right button reaches the activity through the listener that opened the dialog, cancels the order
 * and then closes the dialog.
 */
package com.brarenia.two.activity;

import android.app.AlertDialog;

import com.brarenia.two.utils.DialogUtils;

class CancelOrderDialogHandle implements DialogUtils.DialogHandle {
    CancelOrderDialogHandle(CancelOrderClickListener cancelOrderClick) {
        this.cancelOrderClick = cancelOrderClick;
    }

    public void onLeftButtonClick(AlertDialog dialog, String tips) {
        dialog.dismiss();
    }

    public void onRightButtonClick(AlertDialog dialog, String tips) {
        cancelOrderClick.activity.cancelOrder();
        dialog.dismiss();
    }

    final CancelOrderClickListener cancelOrderClick;
}
