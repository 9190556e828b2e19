/*
 * Closes the soft keyboard whenever the edit screen's layout is touched.
 */
package com.brarenia.two.activity;

import android.view.MotionEvent;
import android.view.View;

import com.brarenia.two.utils.KeyBoardUtils;
import com.brarenia.two.utils.LogUtils;

class OutsideTouchListener implements View.OnTouchListener {
  final ReceiverAddressModifyActivity target;

  OutsideTouchListener(ReceiverAddressModifyActivity target) {
    this.target = target;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    LogUtils.e("--界面周边被点击了》》");
    KeyBoardUtils.closeKeybord(v, target);
    // Returning false leaves the touch unconsumed, so the view and its children still get the
    // event.
    return false;
  }
}
