/*
 * Dismisses RefundActivity's dialog on click, so the activity's dialog field must already be set
 * when a tap arrives.
 */
package com.brarenia.two.activity;

import android.view.View;

class CancelPhotoChooserListener implements View.OnClickListener {

    private final RefundActivity activity;

    CancelPhotoChooserListener(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
