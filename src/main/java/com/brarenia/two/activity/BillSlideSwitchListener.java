package com.brarenia.two.activity;

/**
 * Shows the bill input when the switch opens, and hides it when the switch closes.
 */
class BillSlideSwitchListener implements com.leaking.slideswitch.SlideSwitch.SlideListener {
  final BillActivity activity;

  BillSlideSwitchListener(BillActivity activity) {
    this.activity = activity;
  }

  @Override
  public void open() {
    activity.setBillInputVisible(true);
  }

  @Override
  public void close() {
    activity.setBillInputVisible(false);
  }
}
