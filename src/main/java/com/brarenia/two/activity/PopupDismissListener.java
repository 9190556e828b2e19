/*
 * Click listener whose only effect is dismissing the activity's photoDialog, the same dialog the
 * gender listeners close.
 */
package com.brarenia.two.activity;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
    final MyDataActivity activity;

    PopupDismissListener(MyDataActivity host) {
        activity = host;
    }
    public void onClick(View v) {
        activity.photoDialog.dismiss();
    }

}
