/*
 * Click listener whose only effect is dismissing the sales filter dialog; the current condition
 * stays as it is.
 */
package com.brarenia.two.activity;

import android.view.View;

class SalesPopupDismissListener implements View.OnClickListener {
    final MySalesActivity activity;

    SalesPopupDismissListener(MySalesActivity host) {
        activity = host;
    }
    public void onClick(View v) {
        activity.mFilterDialog.dismiss();
    }

}
