/*
 * Click listener whose only effect is dismissing the activity's avatarDialog.
 */
package com.brarenia.two.activity;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final MyDataActivity activity;

    DialogDismissListener(MyDataActivity host) {
        activity = host;
    }

    @Override
    public void onClick(View v) {
        activity.avatarDialog.dismiss();
    }

}
