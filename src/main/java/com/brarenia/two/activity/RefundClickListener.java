/*
 * Opens the refund screen's photo chooser when its view is clicked.
 */
package com.brarenia.two.activity;

import android.view.View;

class RefundClickListener implements View.OnClickListener {
  final RefundActivity activity;

  RefundClickListener(RefundActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.showPhotoChooser();
  }
}
