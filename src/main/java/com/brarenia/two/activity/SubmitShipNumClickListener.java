/*
 * Debounced click handler that forwards the clicked view to RefundDetailsActivity.submitShipNum;
 * RefundDetailsActivityUnbinder sets it on the mBtSubmitShipNum button.
 */
package com.brarenia.two.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitShipNumClickListener extends DebouncingOnClickListener { private final RefundDetailsActivityUnbinder binding; private final RefundDetailsActivity activity;

  SubmitShipNumClickListener(RefundDetailsActivityUnbinder binding, RefundDetailsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.submitShipNum(p0);
  }
}
